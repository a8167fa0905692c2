/*
 * Holds twenty-six shared ComposableLambda wrappers, each built once at class load from a content
 * function, a false flag and its own integer key. Twenty-three wrap ScreenContent3 singletons, so
 * what they draw is decided by that class's switch on the index. The other three wrap
 * ButtonLabelLambda entries. Field names do not always describe the wrapped content, so check the
 * index a field points to before reusing it.
 */
package app.observation.ui;

import lambda.ComposableLambda;

/**
 * Abstract and holding only static fields, it is read directly through the class name.
 */
public abstract class MeteoItems {
    /**
     * Draws the new-inventory title text from index 0; nothing in it is specific to weather.
     */
    public static final ComposableLambda newInventoryMeteoItem = new ComposableLambda(ScreenContent3.newInventoryTitleItem, false, 653130409);
    public static final ComposableLambda backMeteoItem = new ComposableLambda(ScreenContent3.backLabelItem, false, 576703466);
    public static final ComposableLambda homeMeteoItem = new ComposableLambda(ScreenContent3.homeLabelItem, false, -1935494853);
    /**
     * saveMeteoItem and saveIconMeteoItem wrap different singletons: index 17 is the labelled save
     * button and index 19 the icon-only one.
     */
    public static final ComposableLambda saveMeteoItem = new ComposableLambda(ScreenContent3.saveLabelItem, false, -1158380366);
    public static final ComposableLambda protocolMeteoItem = new ComposableLambda(ScreenContent3.protocolPromptItem, false, -376650222);
    public static final ComposableLambda saveIconMeteoItem = new ComposableLambda(ScreenContent3.saveIconItem, false, 1730237751);
    /**
     * Wraps index 20, which draws the inventory icon from DbUtil; the Alt field below wraps index
     * 21, which draws the save icon instead.
     */
    public static final ComposableLambda leadingIconMeteoItem = new ComposableLambda(ScreenContent3.leadingIconItem, false, -737187812);
    public static final ComposableLambda leadingIconAltMeteoItem = new ComposableLambda(ScreenContent3.leadingIconAltItem, false, -1693332542);
    /**
     * dateMeteoItem pairs the plain Date label (index 22) with pickDateMeteoItem's calendar button
     * (index 1).
     */
    public static final ComposableLambda dateMeteoItem = new ComposableLambda(ScreenContent3.dateLabelItem, false, 407502852);
    public static final ComposableLambda pickDateMeteoItem = new ComposableLambda(ScreenContent3.pickDateTitleItem, false, -798433756);
    public static final ComposableLambda durationMeteoItem = new ComposableLambda(ScreenContent3.durationLabelItem, false, 1240318509);
    public static final ComposableLambda observerMeteoItem = new ComposableLambda(ScreenContent3.observerLabelItem, false, -285704088);
    public static final ComposableLambda airTempMeteoItem = new ComposableLambda(ScreenContent3.airTempLabelItem, false, -1313005589);
    public static final ComposableLambda humidityMeteoItem = new ComposableLambda(ScreenContent3.humidityLabelItem, false, -2078932204);
    public static final ComposableLambda waterTempMeteoItem = new ComposableLambda(ScreenContent3.waterTempLabelItem, false, -1384953741);
    public static final ComposableLambda subPlateTempMeteoItem = new ComposableLambda(ScreenContent3.subPlateTempLabelItem, false, -514132142);
    public static final ComposableLambda visibilityMeteoItem = new ComposableLambda(ScreenContent3.visibilityLabelItem, false, 788380049);
    public static final ComposableLambda visibilityHintMeteoItem = new ComposableLambda(ScreenContent3.visibilityHintItem, false, -1346030702);
    /**
     * Wraps the weather-remarks label (index 10), while remarksMeteoItem below wraps the general
     * remarks label (index 12).
     */
    public static final ComposableLambda meteoNotesMeteoItem = new ComposableLambda(ScreenContent3.meteoNotesLabelItem, false, 1659201648);
    public static final ComposableLambda remarksMeteoItem = new ComposableLambda(ScreenContent3.remarksLabelItem, false, -1764944049);
    public static final ComposableLambda observerPrefixMeteoItem = new ComposableLambda(ButtonLabelLambda.CreateSessionLabel, false, 316957388);
    public static final ComposableLambda observerSuffixMeteoItem = new ComposableLambda(ButtonLabelLambda.CancelSessionLabel, false, -555453174);
    public static final ComposableLambda codeMeteoItem = new ComposableLambda(ScreenContent3.codeLabelItem, false, 304630452);
    public static final ComposableLambda descriptionMeteoItem = new ComposableLambda(ScreenContent3.descriptionLabelItem, false, 1707335069);
    /**
     * Wraps index 15, the example description text, and not a separate ridge label.
     */
    public static final ComposableLambda ridgeMeteoItem = new ComposableLambda(ScreenContent3.ridgeLabelItem, false, -761996450);
    public static final ComposableLambda fallbackMeteoItem = new ComposableLambda(ButtonLabelLambda.OpenMapLabel, false, -1987550083);
}
