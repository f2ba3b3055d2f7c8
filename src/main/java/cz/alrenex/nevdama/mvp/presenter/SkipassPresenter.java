/*
 * Holds a skipass instruction and an image URL restored from the saved bundle, and shows the
 * instruction's skipass info to the view when that info is not empty.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.ISkipassView;
import cz.alrenex.nevdama.utils.ArrayUtils;

public class SkipassPresenter extends BaseRxPresenter<ISkipassView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.SkipassPresenter";

    Instruction instruction;
    String imageUrl;

    /**
     * The keys match the ones onRestoreState reads and onSave writes, so the arguments bundle and
     * the saved state have the same layout.
     */
    public static Bundle newArguments(Instruction instruction, String mapUrl) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_skipass", instruction);
        bundle.putString("key_image", mapUrl);
        return bundle;
    }

    public SkipassPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        App.trackScreen("SCREEN_SKIPASS");
    }

    @Override
    public final void onSave(Bundle state) {
        super.onSave(state);
        state.putParcelable("key_skipass", instruction);
        state.putString("key_image", imageUrl);
    }

    @Override
    public final void onTakeView(ISkipassView view) {
        super.onTakeView(view);
        // With empty skipass info nothing is subscribed and the view gets nothing. onRestoreState
        // must have set instruction before the view is taken, since getSkipassInfo is called on it
        // here.
        if (!ArrayUtils.isEmpty(instruction.getSkipassInfo())) {
            viewObservable().subscribe(this::showSkipass);
        }
    }

    private void showSkipass(ISkipassView view) {
        view.showSkipasses(instruction.getSkipassInfo(), imageUrl);
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        instruction = savedState.getParcelable("key_skipass");
        imageUrl = savedState.getString("key_image");
    }
}
