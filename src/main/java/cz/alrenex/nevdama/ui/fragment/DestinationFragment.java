/*
 * Shows a ski destination in a fragment backed by DestinationPresenter. The presenter calls
 * showDestination and showWeather to fill an image pager, a description, a non-scrolling list of
 * ski resorts, a weather panel and a snow alert checkbox. The current pager page is saved into the
 * fragment arguments in onSaveInstanceState and read back the next time showDestination runs. Taps
 * open other screens through BaseFragmentActivity intents: the zoom icon opens ImgDetailFragment
 * for the current image, and a resort row opens ResortFragment. The checkbox reports its new state
 * back to the presenter.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Image;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.mvp.presenter.DestinationPresenter;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter;
import cz.alrenex.nevdama.mvp.view.IDestinationView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.GalleryAdapter;
import cz.alrenex.nevdama.ui.adapter.ResortAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.InnerRecyclerView;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.ui.view.ParagraphNoDotView;
import cz.alrenex.nevdama.ui.view.WeatherNoDataView;
import cz.alrenex.nevdama.ui.view.WeatherWithGraphView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DestinationPresenter.class)
public class DestinationFragment extends BaseNucleusFragment<DestinationPresenter> implements IDestinationView {

    public static final String CLASS_NAME = DestinationFragment.class.getName();

    @BindView(R.id.img_zoom)
    ImageView imgZoom;
    @BindView(R.id.list_skiresorts)
    InnerRecyclerView listSkiresorts;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.viewpager_images)
    ViewPager vpImages;
    @BindView(R.id.scroll_main)
    ScrollView scrollMain;
    @BindView(R.id.layout_weather_view)
    FrameLayout layoutWeatherView;
    @BindView(R.id.checkNotification)
    CheckBox checkBoxNotification;
    @BindView(R.id.txt_info)
    TextView txtInfoTitle;

    /**
     * Created in showDestination. The resort click listener reads rows from it by position, so it
     * must exist before any row is clicked.
     */
    private ResortAdapter adapter;
    /**
     * Kept so that a later showDestination call can remove the old divider before adding a new
     * one.
     */
    private RecyclerView.ItemDecoration resortDivider;

    /**
     * Returns the loaded destination's name, or null while the presenter has none.
     */
    @Override
    public String getTitleText() {
        if(getPresenter().destination != null) {
            return getPresenter().destination.getName();
        }
        return null;
    }

    /**
     * Sets the activity's toolbar_title right margin to 72 dp in pixels, then requests a new
     * layout so the change takes effect.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams()).rightMargin = UiUtils.dpToPx(getContext(), 72);
        toolbarTitle.requestLayout();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destination;
    }

    /**
     * Stores the current pager page in the fragment arguments under "view_image", rather than in
     * the bundle. showDestination reads it back from there, with -1 meaning no page was saved.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        int currentPage = vpImages.getCurrentItem();
        getArguments().putInt("view_image", currentPage);
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
        super.configureToolbar(actionBar, toolbar);
        applyActionBar(actionBar);
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    //---------------------------- IDestinationView implementation ---------

    @Override
    public void showDestination(Destination destination, boolean enableSnowAlert) {
        // Images are collected in a fixed order: the ski map first, then the destination's images,
        // then each resort's pictures. For example, a map, two images and one resort with three
        // pictures give six pages, with the map at index 0.
        setToolbarTitle(destination.getName());
        List<String> images = new ArrayList<>();
        if (destination.getSkimap() != null) {
            images.add(destination.getSkimap());
        }

        if (destination.getImages() != null) {
            for (Image img : destination.getImages()) {
                images.add(img.getImgPath());
            }
        }

        if (destination.getSkiResorts() != null) {
            for (Skiresort resort : destination.getSkiResorts()) {
                images.addAll(resort.getPictures());
            }
        }

        // With no images, the zoom icon is hidden, but the pager still gets an empty adapter.
        if (ArrayUtils.isEmpty(images)) {
            imgZoom.setVisibility(View.GONE);
        }

        GalleryAdapter galleryAdapter = new GalleryAdapter(getChildFragmentManager(), images);
        vpImages.setAdapter(galleryAdapter);

        // Restores the page saved by onSaveInstanceState. -1 means nothing was saved, so the pager
        // stays on its first page.
        int page = getArguments().getInt("view_image", -1);

        if (page != -1) {
            vpImages.setCurrentItem(page);
        }

        showDescription(destination);

        if (destination.getSkiResorts() != null) {
            List<Skiresort> list = destination.getSkiResorts();
            adapter = new ResortAdapter(getContext(), list);

            listSkiresorts.setHasFixedSize(true);
            listSkiresorts.setVerticalScrollBarEnabled(false);
            // Vertical scrolling is disabled in the layout manager, so the resort list does not
            // scroll by itself.
            listSkiresorts.setLayoutManager(new LinearLayoutManager(getContext()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            listSkiresorts.setAdapter(adapter);

            ItemClickSupport.get(listSkiresorts).itemClickListener = resortClickListener;

            // Removes the previous divider first. Otherwise each call to showDestination would add
            // another decoration to the same list.
            if (resortDivider != null) {
                listSkiresorts.removeItemDecoration(resortDivider);
            }
            resortDivider = new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.box_border).margin(getContext().getResources().getDimensionPixelOffset(R.dimen.list_default_margin), getContext().getResources().getDimensionPixelOffset(R.dimen.list_default_margin)).build();
            listSkiresorts.addItemDecoration(resortDivider);
        }

        checkBoxNotification.setChecked(enableSnowAlert);
    }

    /**
     * Replaces the weather panel's content: an empty forecast shows WeatherNoDataView, and a
     * non-empty one shows WeatherWithGraphView.
     */
    @Override
    public void showWeather(List<WeatherEntity> forecast) {
        layoutWeatherView.removeAllViews();
        if(forecast.isEmpty()){
            layoutWeatherView.addView(new WeatherNoDataView(getContext()));
        } else {
            layoutWeatherView.addView(new WeatherWithGraphView(getContext(), forecast));
        }
    }

    /**
     * Rebuilds the description from scratch. A null description hides its title, and otherwise
     * each string becomes one ParagraphNoDotView row.
     */
    private void showDescription(Destination destination) {
        layoutInfo.removeAllViews();
        if(destination.getDescription() == null) {
            txtInfoTitle.setVisibility(View.GONE);
        } else {
            txtInfoTitle.setVisibility(View.VISIBLE);
            for (String noDotsParagraph : destination.getDescription()) {
                layoutInfo.addView(new ParagraphNoDotView(getContext(), noDotsParagraph));
            }
        }
    }

    /**
     * Finds the image URL for the page on screen through the GalleryAdapter set in
     * showDestination, then opens ImgDetailFragment for that URL.
     */
    @OnClick(R.id.img_zoom)
    public void onZoomClick() {
        App.trackButtonClick("IMAGE_GALLERY_BUTTON");
        int currentImage = vpImages.getCurrentItem();
        String url = ((GalleryAdapter) vpImages.getAdapter()).getUrl(currentImage);
        startActivity(BaseFragmentActivity.createIntent(getContext(), ImgDetailFragment.class.getName(), ImgDetailFragment.newArguments(url, 0, 0)));
    }

    /**
     * Sends the checkbox's new state to the presenter after the click has already toggled it.
     */
    @OnClick(R.id.checkNotification)
    public void onCheck() {
        getPresenter().toggleSnowAlert(checkBoxNotification.isChecked());
    }

    /**
     * Maps the tapped position to a resort from adapter, then opens ResortFragment with that
     * resort's id.
     */
    private ItemClickSupport.OnItemClickListener resortClickListener = new ItemClickSupport.OnItemClickListener() {

        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            Skiresort item = adapter.getItem(position);

            App.trackButtonClick("RESORT_DETAIL_BUTTON");

            Intent intent = BaseFragmentActivity.createIntent(getContext(), ResortFragment.class.getName(), ResortPresenter.newArguments(item.getId(), true));

            startActivity(intent);
        }
    };


}
