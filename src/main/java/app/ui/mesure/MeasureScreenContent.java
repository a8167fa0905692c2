/*
 * Packages everything HabitatCorrespondanceDaoCompanion.content needs into a Function0, so the
 * call can be handed around and run later with no arguments. The constructor stores a Context, an
 * F6.d value, a DatabaseHolder, a Function0, two strings, a boolean and twenty-two f0_2 form
 * states. invoke passes all of them, in a different order, to content and returns Unit. Only
 * references are stored, so content reads whatever the f0_2 objects hold at the time invoke runs,
 * not at construction.
 */
package app.ui.mesure;

import M.f0_2;
import android.content.Context;
import app.data.DatabaseHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasureScreenContent implements Function0 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so any value gives the
     * same behaviour.
     */
    public final int $r8$classId;
    public final Context $context;
    public final F6.d $scope;
    public final f0_2 $firstFormState;
    public final f0_2 $secondFormState;
    public final String $siteId;
    public final String $title;
    /**
     * Forwarded untouched to content as its seventh argument, after title.
     */
    public final DatabaseHolder $onSaved;
    public final boolean $enabled;
    public final Function0 $onGeometryEdit;
    public final f0_2 $thirdFormState;
    public final f0_2 $fourthFormState;
    public final f0_2 $fifthFormState;
    public final f0_2 $sixthFormState;
    public final f0_2 $seventhFormState;
    public final f0_2 $eighthFormState;
    public final f0_2 $ninthFormState;
    public final f0_2 $tenthFormState;
    public final f0_2 $eleventhFormState;
    public final f0_2 $twelfthFormState;
    public final f0_2 $thirteenthFormState;
    public final f0_2 $fourteenthFormState;
    public final f0_2 $fifteenthFormState;
    public final f0_2 $sixteenthFormState;
    public final f0_2 $seventeenthFormState;
    public final f0_2 $eighteenthFormState;
    public final f0_2 $nineteenthFormState;
    public final f0_2 $twentiethFormState;
    public final f0_2 $twentyFirstFormState;
    public final f0_2 $twentySecondFormState;

    /**
     * The parameter order differs from the call order in invoke. Here the class id comes first,
     * then the F6.d value and the twenty-two form states, with onSaved, context, onGeometryEdit,
     * siteId, title and enabled last. content instead receives context, scope, the first two form
     * states, siteId, title, onSaved, enabled, onGeometryEdit, then states three to twenty-two.
     * Every f0_2 parameter has the same type, so a swapped argument still compiles; callers must
     * keep this constructor order.
     */
    public MeasureScreenContent(int i, F6.d scope, f0_2 firstFormState, f0_2 secondFormState, f0_2 thirdFormState, f0_2 fourthFormState, f0_2 fifthFormState, f0_2 sixthFormState, f0_2 seventhFormState, f0_2 eighthFormState, f0_2 ninthFormState, f0_2 tenthFormState, f0_2 eleventhFormState, f0_2 twelfthFormState, f0_2 thirteenthFormState, f0_2 fourteenthFormState, f0_2 fifteenthFormState, f0_2 sixteenthFormState, f0_2 seventeenthFormState, f0_2 eighteenthFormState, f0_2 nineteenthFormState, f0_2 twentiethFormState, f0_2 twentyFirstFormState, f0_2 twentySecondFormState, DatabaseHolder onSaved, Context context, Function0 onGeometryEdit, String siteId, String title, boolean enabled) {
        this.$r8$classId = i;
        this.$context = context;
        this.$scope = scope;
        this.$firstFormState = firstFormState;
        this.$secondFormState = secondFormState;
        this.$siteId = siteId;
        this.$title = title;
        this.$onSaved = onSaved;
        this.$enabled = enabled;
        this.$onGeometryEdit = onGeometryEdit;
        this.$thirdFormState = thirdFormState;
        this.$fourthFormState = fourthFormState;
        this.$fifthFormState = fifthFormState;
        this.$sixthFormState = sixthFormState;
        this.$seventhFormState = seventhFormState;
        this.$eighthFormState = eighthFormState;
        this.$ninthFormState = ninthFormState;
        this.$tenthFormState = tenthFormState;
        this.$eleventhFormState = eleventhFormState;
        this.$twelfthFormState = twelfthFormState;
        this.$thirteenthFormState = thirteenthFormState;
        this.$fourteenthFormState = fourteenthFormState;
        this.$fifteenthFormState = fifteenthFormState;
        this.$sixteenthFormState = sixteenthFormState;
        this.$seventeenthFormState = seventeenthFormState;
        this.$eighteenthFormState = eighteenthFormState;
        this.$nineteenthFormState = nineteenthFormState;
        this.$twentiethFormState = twentiethFormState;
        this.$twentyFirstFormState = twentyFirstFormState;
        this.$twentySecondFormState = twentySecondFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: an instance built with id 0 or with id 5 makes the same content call once and
        // returns Unit.INSTANCE. Any exception thrown by content propagates to the caller of
        // invoke.
        switch (this.$r8$classId) {
            case 0:
                // Returning Unit.INSTANCE meets the Function0 contract of returning an object.
                HabitatCorrespondanceDaoCompanion.content(this.$context, this.$scope, this.$firstFormState, this.$secondFormState, this.$siteId, this.$title, this.$onSaved, this.$enabled, this.$onGeometryEdit, this.$thirdFormState, this.$fourthFormState, this.$fifthFormState, this.$sixthFormState, this.$seventhFormState, this.$eighthFormState, this.$ninthFormState, this.$tenthFormState, this.$eleventhFormState, this.$twelfthFormState, this.$thirteenthFormState, this.$fourteenthFormState, this.$fifteenthFormState, this.$sixteenthFormState, this.$seventeenthFormState, this.$eighteenthFormState, this.$nineteenthFormState, this.$twentiethFormState, this.$twentyFirstFormState, this.$twentySecondFormState);
                return Unit.INSTANCE;
            default:
                HabitatCorrespondanceDaoCompanion.content(this.$context, this.$scope, this.$firstFormState, this.$secondFormState, this.$siteId, this.$title, this.$onSaved, this.$enabled, this.$onGeometryEdit, this.$thirdFormState, this.$fourthFormState, this.$fifthFormState, this.$sixthFormState, this.$seventhFormState, this.$eighthFormState, this.$ninthFormState, this.$tenthFormState, this.$eleventhFormState, this.$twelfthFormState, this.$thirteenthFormState, this.$fourteenthFormState, this.$fifteenthFormState, this.$sixteenthFormState, this.$seventeenthFormState, this.$eighteenthFormState, this.$nineteenthFormState, this.$twentiethFormState, this.$twentyFirstFormState, this.$twentySecondFormState);
                return Unit.INSTANCE;
        }
    }
}
