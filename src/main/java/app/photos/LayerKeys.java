package app.photos;

public abstract class LayerKeys {
    public static final U.a_2 primaryKey = new U.a_2(ActionButtonContent.laterButton, false, -2024833755);
}
