/*
 * Supplies thirty fixed pieces of observation-form content, one shared instance per index from 0
 * to 29. invoke switches on that index and emits either a text label through AppText.text or an
 * icon through ActionButton.icon, using the composer passed in. Every branch first checks the
 * change flags and the composer's skip state, then either emits its content or calls
 * skipToGroupEnd, and then returns the unit value. The only mutable state touched is the location
 * icon built for index 9, which is kept in a static field of QueryFactory and shared by all
 * instances.
 */
package app.observation.ui;

import app.functions.Function2;
import app.layout.Alignment;
import app.layout.Modifier;
import kotlin.Unit;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalKey;
import J.ActionButton;
import J.AppText;
import app.theme.AppTextStyles;
import app.theme.AppTypography;
import app.theme.ItemKey;
import app.theme.LocalTextStyle;
import app.vector.ButtonStyle;
import app.vector.Colors;
import app.vector.ImageVectorBuilder;
import app.graphics.Color;
import app.graphics.SolidColor;
import app.path.FormatUtils;
import app.path.PathBuilder;
import app.icons.ResultKt;
import app.icons.remove.RemoveIcons;
import J2.Strings;
import app.ui.QueryFactory;
import app.util.DbUtil;

/**
 * Contenus composables du formulaire d'observation (libellés, icônes et boutons), choisis par index.
 */
public final class ObservationFormContent implements Function2 {

    /**
     * Shared instances, one per index from 0 to 29. The switch in invoke is keyed on these
     * numbers, so renumbering a constant changes what it draws. Index 29 reaches the default
     * branch, as does any index outside 0 to 29 passed to the public constructor.
     */
    public static final ObservationFormContent SpeciesTargetsTitle = new ObservationFormContent(0);
    public static final ObservationFormContent EditSessionButton = new ObservationFormContent(1);
    public static final ObservationFormContent EditSessionText = new ObservationFormContent(2);
    public static final ObservationFormContent ObserverLabel = new ObservationFormContent(3);
    public static final ObservationFormContent EndTimeLabel = new ObservationFormContent(4);
    public static final ObservationFormContent AirTemperatureLabel = new ObservationFormContent(5);
    public static final ObservationFormContent RemarksLabel = new ObservationFormContent(6);
    public static final ObservationFormContent CloseButton = new ObservationFormContent(7);
    public static final ObservationFormContent HomeButton = new ObservationFormContent(8);
    public static final ObservationFormContent NoProtocolObservationIcon = new ObservationFormContent(9);
    public static final ObservationFormContent SpeciesSearchPlaceholder = new ObservationFormContent(10);
    public static final ObservationFormContent IconOnlyButton = new ObservationFormContent(11);
    public static final ObservationFormContent ClearButton = new ObservationFormContent(12);
    public static final ObservationFormContent HeadcountLabel = new ObservationFormContent(13);
    public static final ObservationFormContent AddButton = new ObservationFormContent(14);
    public static final ObservationFormContent MinusButton = new ObservationFormContent(15);
    public static final ObservationFormContent PlusButton = new ObservationFormContent(16);
    public static final ObservationFormContent DeleteButton = new ObservationFormContent(17);
    public static final ObservationFormContent CoverScore05Label = new ObservationFormContent(18);
    public static final ObservationFormContent CoverScore10Label = new ObservationFormContent(19);
    public static final ObservationFormContent FirstSeasonLabel = new ObservationFormContent(20);
    public static final ObservationFormContent SecondSeasonLabel = new ObservationFormContent(21);
    public static final ObservationFormContent PondBranchCountLabel = new ObservationFormContent(22);
    public static final ObservationFormContent MarkingCodeLabel = new ObservationFormContent(23);
    public static final ObservationFormContent ExampleG23Hint = new ObservationFormContent(24);
    public static final ObservationFormContent EstimatedSizeLabel = new ObservationFormContent(25);
    public static final ObservationFormContent MarkingNumberLabel = new ObservationFormContent(26);
    public static final ObservationFormContent DorsalScaleExampleHint = new ObservationFormContent(27);
    public static final ObservationFormContent PlateLabel = new ObservationFormContent(28);
    public static final ObservationFormContent CountLabel = new ObservationFormContent(29);

    /**
     * Picks the switch branch in invoke. It is final, so an instance always draws the same
     * content.
     */
    public final int index;

    /**
     * Public, so callers can create instances with any index. Values with no matching case fall
     * through to the default "Nombre" label.
     */
    public ObservationFormContent(int i) {
        this.index = i;
    }

    /**
     * Takes the composer as p1 and the change flags as p2, which must be a Number. Both casts
     * throw ClassCastException for other types. Unit.INSTANCE is returned whichever branch runs,
     * including when drawing is skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Read once before the switch so every branch tests the same flags value.
        int changed = ((Number) p2).intValue();
        // Used only by indices 14 and 17, where it is passed as the first argument of c_2.k to
        // build the button modifier. The other branches ignore it.
        Alignment rememberedValue = Alignment.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Content is emitted unless the low two bits of the flags equal 2 and the composer
                // reports skipping. For example, flags 6 give 6 & 3 = 2, so a skipping composer
                // jumps to the group end, while flags 5 give 1 and the text is always emitted.
                // Every branch below repeats this same test.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Plain label branches pass only the string and the composer, with the style
                    // argument left null. Only indices 15 and 16 supply a style.
                    AppText.text("Espèces cibles non observées", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Edit icon with a content description. Index 2 shows the same words as a
                    // visible text label instead.
                    ActionButton.icon(ResultKt.getEditIcon(), "Modifier la session", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same wording as the icon description at index 1, drawn with the same
                    // arguments as the other plain labels.
                    AppText.text("Modifier la session", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Observateur", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Units and formats such as "(HH:mm)" here and "(°C)" at index 5 exist only in
                    // the label text. No value is parsed or checked in this class.
                    AppText.text("Heure fin (HH:mm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 5:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("T° air (°C)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 6:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 7:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Indices 7, 12 and 17 all use RemoveIcons.getRemoveIcon() and differ only in
                    // description, modifier and tint. Changing that icon therefore changes all
                    // three buttons.
                    ActionButton.icon(RemoveIcons.getRemoveIcon(), "Clôturer", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 8:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ActionButton.icon(Strings.getHomeIcon(), "Accueil", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 9:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Icône "AddLocation" construite au premier usage puis mise en cache
                    ButtonStyle icon = QueryFactory.addLocationIcon;
                    // A null field means no earlier call has built the icon. After the first
                    // build, every later call for index 9 skips the path construction below.
                    if (icon == null) {
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Filled.AddLocation", false);
                        int fillType = Colors.Default;
                        SolidColor fillSolid = new SolidColor(Color.Black);
                        // Outer outline: from (12, 2) a curve runs to (5, 9), then a relative
                        // curve to the bottom point (12, 22), a quadratic up to (19, 9) and a
                        // curve back to (12, 2). The shape therefore spans x from 5 to 19 and y
                        // from 2 to 22.
                        PathBuilder path = FormatUtils.path(12.0f, 2.0f);
                        path.curveTo(8.14f, 2.0f, 5.0f, 5.14f, 5.0f, 9.0f);
                        path.curveToRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                        path.quadToRelative(7.0f, -7.75f, 7.0f, -13.0f);
                        path.curveToRelative(0.0f, -3.86f, -3.14f, -7.0f, -7.0f, -7.0f);
                        path.close();
                        // close() returns the pen to the subpath start (12, 2), so this relative
                        // move lands at (16, 10). The segments that follow trace a plus sign with
                        // arms 2 units wide, covering x 8 to 16 and y 5 to 13 and centred on (12,
                        // 9), and close back at (16, 10).
                        path.moveToRelative(4.0f, 8.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.lineTo(8.0f, 10.0f);
                        path.lineTo(8.0f, 8.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(11.0f, 5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // Both subpaths go into one node list drawn with the same black solid
                        // fill.
                        ImageVectorBuilder.addPath(imageBuilder, path.nodes, fillSolid);
                        ButtonStyle built = imageBuilder.build();
                        // The static field is shared, so any ObservationFormContent instance with
                        // index 9 reuses this exact object on later calls.
                        QueryFactory.addLocationIcon = built;
                        icon = built;
                    }
                    // Drawn the same way whether the icon was just built or taken from the cache.
                    ActionButton.icon(icon, "Observation hors protocole", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 10:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The placeholder ends with a single ellipsis character, as do the hints at
                    // indices 24 and 27.
                    AppText.text("Rechercher une espèce…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 11:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The content description is null here. This is the only icon branch in the
                    // switch without one.
                    ActionButton.icon(Strings.getBareIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 12:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same image as index 7; only the description "Effacer" differs.
                    ActionButton.icon(RemoveIcons.getRemoveIcon(), "Effacer", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 13:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Effectif", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 14:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Unlike the other icon branches, a modifier built from Alignment.INSTANCE and
                    // 18 is passed. The trailing ints are 432 and 8 instead of 48 and 12.
                    ActionButton.icon(DbUtil.getAddIcon(), "Ajouter", androidx.compose.foundation.layout.c_2.k(rememberedValue, 18), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 15:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Indices 15 and 16 read the current AppTextStyles from the LocalTextStyle
                    // composition local and draw with its symbolStyle, so the minus and plus
                    // follow the provided style.
                    CompositionLocalKey key = LocalTextStyle.KEY;
                    // The minus is the typographic "−" character, not an ASCII hyphen. The style
                    // argument is set here, and the final int differs from the plain label
                    // branches.
                    AppText.text("−", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTextStyles) ((ComposerImpl) composer).consume(key)).symbolStyle, composer, 6, 0, 65534);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 16:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    CompositionLocalKey key = LocalTextStyle.KEY;
                    AppText.text("+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTextStyles) ((ComposerImpl) composer).consume(key)).symbolStyle, composer, 6, 0, 65534);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 17:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The delete icon reuses the remove image. Its modifier uses 16 where index 14
                    // uses 18.
                    ButtonStyle now = RemoveIcons.getRemoveIcon();
                    Modifier modifier = androidx.compose.foundation.layout.c_2.k(rememberedValue, 16);
                    CompositionLocalKey key = ItemKey.KEY;
                    // The tint is read from the AppTypography provided through ItemKey.KEY, so it
                    // is resolved from the composer on each draw rather than fixed here.
                    ActionButton.icon(now, "Supprimer", modifier, ((AppTypography) ((ComposerImpl) composer).consume(key)).deleteTint, composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 18:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Indices 18 and 19 hold the two score options. The values 0.5 and 1.0 exist
                    // here only as display text.
                    AppText.text("0.5 (vu/cri)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 19:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("1.0 (chanteur/couple)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 20:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Indices 20 and 21 label the first and second pass. Their month ranges are
                    // fixed text.
                    AppText.text("1er (avr–mai)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 21:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("2e (mai–juin)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 22:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Nb amas/cordons de ponte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 23:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Indices 23 and 26 show identical text, so editing one leaves the other
                    // unchanged. Each has its own example hint, at index 24 or 27.
                    AppText.text("Code / N° marquage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 24:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Ex: G23-014, phal. 2-3-4…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 25:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Taille estimée (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 26:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Code / N° marquage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 27:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Ex: écaille dorsale 3-5-2…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 28:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.text("Plaque/abri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Catches index 29 (CountLabel) and any unmatched index, including negative
                    // ones. A bad index still renders "Nombre" instead of failing.
                    AppText.text("Nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
        }
    }
}
