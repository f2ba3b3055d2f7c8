/*
 * Shows one image, loaded from a URL, as a full-size cropped picture. newInstance stores the URL
 * in the arguments under "image". onCreateView creates a bare ImageView in code, and onViewCreated
 * reads the URL back and loads it with Picasso.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cz.alrenex.nevdama.utils.UiUtils;

public class GalleryFragment extends Fragment {

  private ImageView imageView;

  /**
   * The URL must be given through this factory, because onViewCreated reads it from the arguments
   * without a null check.
   */
  public static GalleryFragment newInstance(String url) {
    Bundle args = new Bundle();
    args.putString("image", url);
    GalleryFragment fragment = new GalleryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // No layout is inflated; the ImageView itself is the whole fragment view.
    imageView = new ImageView(getContext());
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setFitsSystemWindows(true);
    return imageView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    String imageUrl = getArguments().getString("image");
    // A target height of 0 lets Picasso keep the aspect ratio while scaling to the screen width.
    RequestCreator create = Picasso.with(getContext()).load(imageUrl)
        .resize(UiUtils.getScreenWidth(getContext()), 0);
    create.into(imageView, null);
  }
}
