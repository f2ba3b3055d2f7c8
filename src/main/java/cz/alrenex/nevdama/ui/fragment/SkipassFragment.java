/*
 * Shows a resort's ski pass information: a photo loaded from a URL and one paragraph view per text
 * entry. The fragment gets these from SkipassPresenter through showSkipasses. In onViewCreated it
 * also widens the right margin of the host activity's toolbar title. It hides the contact bar and
 * applies the action bar when the toolbar is configured.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.SkipassPresenter;
import cz.alrenex.nevdama.mvp.view.ISkipassView;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.ParagraphView;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds a SkipassPresenter for this fragment from this annotation.
 */
@RequiresPresenter(SkipassPresenter.class)
public class SkipassFragment extends BaseNucleusFragment<SkipassPresenter> implements
    ISkipassView {

  /**
   * Fully qualified class name kept as a string constant, equal to what getClass().getName()
   * returns for this class.
   */
  public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.SkipassFragment";

  @BindView(R.id.layout_skipass_info)
  LinearLayout layoutSkipassInfo;
  @BindView(R.id.img_photo)
  ImageView imgPhoto;

  @Override
  public final String getTitleText() {
    return getString(R.string.resort_skipass_title);
  }

  @Override
  public final void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
    super.configureToolbar(actionBar, toolbar);
    applyActionBar(actionBar);
  }

  @Override
  public final boolean isContactBarVisible() {
    return false;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_skipass;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The toolbar title is looked up in the activity, not in this fragment's view. The cast
    // assumes its layout params are MarginLayoutParams; 72 dp is converted to pixels for the
    // current screen density.
    View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams();
    params.rightMargin = UiUtils.dpToPx(getContext(), 72);
    toolbarTitle.setLayoutParams(params);
  }

  @Override
  public final void showSkipasses(List<String> skipasses, String url) {
    // Picasso loads the image in the background and fills imgPhoto when it arrives; null means no
    // success or error callback.
    Picasso.with(App.getContext()).load(url).into(imgPhoto, null);
    // Existing paragraphs are removed first, so a repeated call replaces the list instead of
    // appending to it; an empty list leaves the container empty.
    layoutSkipassInfo.removeAllViews();
    for (String item : skipasses) {
      layoutSkipassInfo.addView(new ParagraphView(getContext(), item));
    }
  }
}
