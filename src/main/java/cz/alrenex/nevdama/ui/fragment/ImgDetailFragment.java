/*
 * Shows one image full screen with pinch zoom, hiding the host activity's action bar and contact
 * bar. newArguments packs the URL, width and height into a bundle, and onCreateView reads it back,
 * inflates the layout, wraps the image view in a PhotoViewAttacher and loads the URL with Picasso
 * scaled to the screen width. On a successful load, ImageLoadCallback refreshes the attacher and
 * hides the progress bar.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.fragment.base.IBaseFragment;
import cz.alrenex.nevdama.utils.LayoutUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Fragment to render details of picture
 */
public class ImgDetailFragment extends Fragment implements IBaseFragment {

    public static final String TAG = "cz.alrenex.nevdama.ui.fragment.ImgDetailFragment";

    /**
     * The attacher adds zoom and pan handling to the image view; the load callback refreshes it
     * once the image is set.
     */
    private PhotoViewAttacher photoAttacher;
    private ImageLoadCallback loadCallback;

    /**
     * Creates arguments for this fragment
     *
     * @return arguments bundle
     */
    public static Bundle newArguments(String url, int width, int height) {
        Bundle args = new Bundle();
        args.putString("image_url", url);
        args.putInt("image_width", width);
        args.putInt("image_height", height);
        return args;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must come from newArguments, because the values are read without a null
        // check.
        View view = LayoutUtils.inflate(container, R.layout.fragment_imgdetail);

        //params
        String url = getArguments().getString("image_url");
        getArguments().getInt("image_width");
        getArguments().getInt("image_height");

        ImageView photoView = (ImageView) view.findViewById(R.id.img_webcam);
        photoAttacher = new PhotoViewAttacher(photoView);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.view_progress);
        loadCallback = new ImageLoadCallback(progressBar, photoAttacher);
        RequestCreator creator = Picasso.with(getContext()).load(url)
                .resize(UiUtils.getScreenWidth(getContext()), 0);
        creator.into(photoView, loadCallback);

        // The host must be an AppCompatActivity, or this cast throws.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getDelegate().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // The host layout must contain btn_contactbar, or this line fails on a null view.
        getActivity().findViewById(R.id.btn_contactbar).setVisibility(View.GONE);
        return view;
    }

    /**
     * @return Fragment should handle Activity's onBackPressed? (true if fragment will handle himself onBackPressed)
     */
    @Override
    public final boolean isBackPressHandled() {
        return false;
    }


    /**
     * Holds the progress bar and attacher that belong to one load of the image.
     */
    static class ImageLoadCallback implements Callback {
        private ProgressBar progressBar;
        private PhotoViewAttacher attacher;

        public ImageLoadCallback(ProgressBar progressBar, PhotoViewAttacher attacher) {
            this.progressBar = progressBar;
            this.attacher = attacher;
        }

        @Override
        public final void onSuccess() {
            // The attacher is refreshed so its zoom state matches the image that was just drawn.
            attacher.update();

            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onError() {
        }
    }
}
