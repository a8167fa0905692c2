/*
 * Produces the initial value for one remembered field, chosen by caseId. Most cases create a fresh
 * mutable state holding null, an empty string, false or a fixed text. One case creates an int
 * state starting at 0, and one returns a plain random UUID string. Each invoke builds a new
 * object, so two calls never share a state.
 */
package app.site;

import java.util.UUID;

import functions.Function0;
import runtime.ComposeDefaults;
import runtime.ComposeUtil;

public final class DefaultValueProvider implements b5.a_2 {
    /**
     * Cases 0 to 28 have their own values; any other number, including a negative one, yields the
     * "21:00" text state.
     */
    public final int caseId;

    public DefaultValueProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The states that start as null are cases 0, 1, 4, 5 and 25 to 28.
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 1:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 2:
                // The states that start empty are cases 2, 3, 6 to 9, 13 to 18, 22 and 23.
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 3:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 4:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 5:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 6:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 7:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 8:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 9:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 10:
                // Cases 10 and 24 start as Boolean.FALSE.
                return ComposeUtil.mutableStateOf(Boolean.FALSE, ComposeDefaults.structuralPolicy);
            case 11:
                // Cases 11, 20 and 21 start from the fixed texts "POINT", "VIGIE_CHIRO" and "2.0".
                return ComposeUtil.mutableStateOf("POINT", ComposeDefaults.structuralPolicy);
            case 12:
                // The only int state, and unlike the others it takes no policy argument.
                return ComposeUtil.mutableIntStateOf(0);
            case 13:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 14:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 15:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 16:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 17:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 18:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 19:
                // Unlike every other case, this returns the id String itself rather than a state
                // wrapping it; each call draws a new random UUID.
                return UUID.randomUUID().toString();
            case 20:
                return ComposeUtil.mutableStateOf("VIGIE_CHIRO", ComposeDefaults.structuralPolicy);
            case 21:
                return ComposeUtil.mutableStateOf("2.0", ComposeDefaults.structuralPolicy);
            case 22:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 23:
                return ComposeUtil.mutableStateOf("", ComposeDefaults.structuralPolicy);
            case 24:
                return ComposeUtil.mutableStateOf(Boolean.FALSE, ComposeDefaults.structuralPolicy);
            case 25:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 26:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 27:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            case 28:
                return ComposeUtil.mutableStateOf(null, ComposeDefaults.structuralPolicy);
            default:
                return ComposeUtil.mutableStateOf("21:00", ComposeDefaults.structuralPolicy);
        }
    }
}
