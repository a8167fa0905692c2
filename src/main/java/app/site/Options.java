/*
 * Table of 22 U.a_2 constants, built in declaration order when the class initializes, each pairing
 * a content callback with false and a fixed int. Fifteen wrap OptionContent members, and optionB,
 * optionL, optionM, optionU and optionV wrap OptionExtraContent members.
 */
package app.site;

public abstract class Options {
    public static final U.a_2 optionA = new U.a_2(OptionContent.optionA, false, 921306574);
    public static final U.a_2 optionB = new U.a_2(OptionExtraContent.optionB, false, -720706104);
    public static final U.a_2 optionC = new U.a_2(OptionContent.optionC, false, 662539664);
    public static final U.a_2 optionD = new U.a_2(OptionContent.optionD, false, -1739564729);
    public static final U.a_2 optionE = new U.a_2(OptionContent.optionE, false, 399275144);
    public static final U.a_2 optionF = new U.a_2(OptionContent.optionF, false, -1756852279);
    public static final U.a_2 optionG = new U.a_2(OptionContent.optionG, false, 381987594);
    /**
     * optionH and optionI are the only entries backed by AltStepper, so they show the "Alt. min
     * (m)" and "Alt. max (m)" labels.
     */
    public static final U.a_2 optionH = new U.a_2(AltStepper.MIN, false, 1248719476);
    public static final U.a_2 optionI = new U.a_2(AltStepper.MAX, false, -228141589);
    public static final U.a_2 optionJ = new U.a_2(OptionContent.optionJ, false, -1774139829);
    public static final U.a_2 optionK = new U.a_2(OptionContent.optionK, false, -162627388);
    public static final U.a_2 optionL = new U.a_2(OptionExtraContent.optionL, false, -483487990);
    public static final U.a_2 optionM = new U.a_2(OptionExtraContent.optionM, false, -1609009330);
    public static final U.a_2 optionN = new U.a_2(OptionContent.optionN, false, -709557038);
    public static final U.a_2 optionO = new U.a_2(OptionContent.optionO, false, -1301905296);
    public static final U.a_2 optionP = new U.a_2(OptionContent.optionP, false, -91198036);
    public static final U.a_2 optionQ = new U.a_2(OptionContent.optionQ, false, 455194605);
    public static final U.a_2 optionR = new U.a_2(OptionContent.optionR, false, 1388088021);
    public static final U.a_2 optionS = new U.a_2(OptionContent.optionS, false, -1809561386);
    public static final U.a_2 optionT = new U.a_2(OptionContent.optionT, false, 773875495);
    public static final U.a_2 optionU = new U.a_2(OptionExtraContent.optionU, false, -271563579);
    public static final U.a_2 optionV = new U.a_2(OptionExtraContent.optionV, false, -1858323022);
}
