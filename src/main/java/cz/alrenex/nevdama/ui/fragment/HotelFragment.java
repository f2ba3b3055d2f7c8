/*
 * Shows a hotel from the Tour delivered by HotelPresenter: an image pager, name, address, star
 * rating, contact persons, an info text and a list of sections. onViewCreated binds the views with
 * ButterKnife and sets up a RecyclerViewHelper, which takes its adapter, layout manager and
 * decoration from this fragment's getAdapter, getLayoutManager and getItemDecoration. showHotel
 * fills everything in and, when section items arrive, waits for the list to be laid out before
 * scrolling the page back to the top. The current pager page is saved into the fragment arguments
 * and restored on the next showHotel call. The zoom button opens ImgDetailFragment on the current
 * image, and the map button opens PoiMapFragment when the device is online.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Hotel;
import cz.alrenex.nevdama.domain.model.SectionViewItem;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter;
import cz.alrenex.nevdama.mvp.view.IHotelView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.GalleryAdapter;
import cz.alrenex.nevdama.ui.adapter.SectionAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.NoScrollinearLayoutManager;
import cz.alrenex.nevdama.ui.view.TouchFixViewPager;
import cz.alrenex.nevdama.utils.NetworkUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import rx.Subscription;

@RequiresPresenter(HotelPresenter.class)
public class HotelFragment extends BaseNucleusFragment<HotelPresenter> implements IHotelView, RecyclerViewHelper.RecyclerViewHelperInterface {

  public static final String TAG = "cz.alrenex.nevdama.ui.fragment.HotelFragment";

  @BindView(R.id.viewpager_images)
  TouchFixViewPager vpImages;
  @BindView(R.id.scroll_main)
  ScrollView scrollMain;
  @BindView(R.id.txt_hotel_name)
  TextView txtHotelName;
  @BindView(R.id.txt_hotel_address)
  TextView txtHotelAddress;
  @BindView(R.id.txt_info)
  TextView txtInfo;
  @BindView(R.id.layout_hotel_stars)
  LinearLayout layoutStars;
  @BindView(R.id.txt_contact_title)
  TextView txtContactTitle;
  @BindView(R.id.layout_phones_grouped)
  LinearLayout layoutPhonesGrouped;
  @BindView(android.R.id.list)
  RecyclerView listSection;
  /**
   * Created in onViewCreated; it owns the list view and its progress display.
   */
  RecyclerViewHelper recyclerViewHelper;

  /**
   * Created on the first getAdapter call; showHotel fills it with section items.
   */
  SectionAdapter sectionAdapter;

  /**
   * Assigned once, when the first items arrive with the page at the top; it stays non-null after
   * unsubscribing, so no second layout listener is ever added.
   */
  private Subscription scrollSubscription;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    // The views must be bound first, because the fields below and later callbacks read them.
    ButterKnife.bind(this, view);

    recyclerViewHelper = RecyclerViewHelper.getOrCreate(this);
    recyclerViewHelper.bindViews(view);
    recyclerViewHelper.recyclerView.setVerticalScrollBarEnabled(false);
    // With nested scrolling off, the list moves with the outer ScrollView instead of scrolling by
    // itself.
    recyclerViewHelper.recyclerView.setNestedScrollingEnabled(false);

    // Adjust the right margin of the toolbar title
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getActivity().findViewById(R.id.toolbar_title).getLayoutParams();
    // The layout params are changed in place, and the host activity must contain a toolbar_title
    // view with margin layout params.
    params.rightMargin = UiUtils.dpToPx(getContext(), 72);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Remember the shown image in the arguments
    getArguments().putInt("view_image", vpImages.getCurrentItem());
  }

  @Override
  public final void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
    super.configureToolbar(actionBar, toolbar);
    applyActionBar(actionBar);
  }

  @Override
  public final void showHotel(Tour tour, List<SectionViewItem> items) {
    Hotel hotel = tour.getHotel();
    setToolbarTitle(hotel.getName());
    List<String> urls = new ArrayList<>();
    // A null image list gives an empty gallery instead of a failure.
    if (hotel.getImageUrls() != null) {
      urls.addAll(hotel.getImageUrls());
    }
    GalleryAdapter galleryAdapter = new GalleryAdapter(getChildFragmentManager(), urls);
    vpImages.setAdapter(galleryAdapter);
    // -1 means no page was saved, so the pager stays on its first page.
    int imgPosition = getArguments().getInt("view_image", -1);
    if (imgPosition != -1) {
      vpImages.setCurrentItem(imgPosition);
    }

    showStars(hotel);
    txtHotelName.setText(tour.getHotel().getName());
    txtHotelAddress.setText(hotel.getAddress());

    // Contact persons
    if (hotel.getPersons() != null && !hotel.getPersons().isEmpty()) {
      // Old contact views are removed first so repeated showHotel calls do not stack duplicates.
      layoutPhonesGrouped.removeAllViews();
      UiUtils.populateContacts(tour.getHotel().getPersons(), false, getContext(), layoutPhonesGrouped);
    } else {
      // Without contact persons only the title is hidden; the contact container keeps whatever it
      // held.
      txtContactTitle.setVisibility(View.GONE);
    }

    // TextUtils.isEmpty treats null and "" alike, so either value hides the info text.
    if (!TextUtils.isEmpty(hotel.getInfo())) {
      txtInfo.setText(hotel.getInfo());
    } else {
      txtInfo.setVisibility(View.GONE);
    }

    // Null items leave the list and its progress indicator untouched.
    if (items != null) {
      sectionAdapter.setData(items);
      recyclerViewHelper.showProgress(false);

      // Scroll back to the top once the list has been laid out
      if (scrollMain.getScrollY() == 0 && scrollSubscription == null) {
        scrollSubscription = RxView.layoutChanges(listSection)
            .subscribe(this::onListLaidOut);
      }
    }
  }

  /**
   * Layout passes with zero height are ignored; the first pass with real height resets the scroll
   * to the top and stops listening.
   */
  private void onListLaidOut(Void aVoid) {
    if (listSection.getHeight() != 0) {
      scrollMain.setScrollY(0);
      scrollSubscription.unsubscribe();
    }
  }

  @OnClick(R.id.img_zoom)
  public void onHotelZoomClick() {
    App.trackButtonClick("IMAGE_GALLERY_BUTTON");
    int currentItem = vpImages.getCurrentItem();
    Hotel hotel = getPresenter().tour.getHotel();
    List<String> imageUrls = hotel.getImageUrls();
    // Nothing opens when the hotel has no images or the pager index lies past the end of the list.
    if (imageUrls == null || currentItem >= imageUrls.size()) {
      return;
    }
    String url = imageUrls.get(currentItem);

    // Passes 0 for both width and height with the URL of the image on the current page.
    Intent intent = BaseFragmentActivity.createIntent(getContext(), ImgDetailFragment.class.getName(),
        ImgDetailFragment.newArguments(url, 0, 0));
    startActivity(intent);
  }

  /**
   * Always inflates five star views and hides those at an index at or above the rating, so a
   * rating of 3 shows stars 0 to 2 and hides 3 and 4; a rating above 5 shows all five, and 0 or
   * less hides all.
   */
  private void showStars(Hotel hotel) {
    layoutStars.removeAllViews();
    int count = hotel.getRating();
    for (int i = 0; i < 5; i++) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      ImageView v = (ImageView) inflater.inflate(R.layout.view_rating, null);
      if (i >= count) {
        v.setVisibility(View.GONE);
      }
      layoutStars.addView(v);
    }
  }

  @Override
  public final RecyclerView.ItemDecoration getItemDecoration() {
    return null;
  }

  @Override
  public final RecyclerView.LayoutManager getLayoutManager() {
    return new NoScrollinearLayoutManager(getContext());
  }

  @Override
  public final RecyclerView.Adapter getAdapter() {
    // Created lazily, so the helper and showHotel both get the same instance.
    if (sectionAdapter == null) {
      sectionAdapter = new SectionAdapter(getContext());
    }
    return sectionAdapter;
  }

  @OnClick(R.id.btn_map)
  public void onPoiListClick() {
    App.trackButtonClick("MAP_BUTTON");
    // Offline, an error is shown and no activity is started.
    if (!NetworkUtils.isOnline(getContext())) {
      showError(R.string.error_no_internet);
      return;
    }
    Intent intent = BaseFragmentActivity.createIntent(getContext(), PoiMapFragment.class.getName(),
        PoiMapPresenter.createArguments(null, getPresenter().tourId));
    getContext().startActivity(intent);
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_hotel;
  }

  @Override
  public final String getTitleText() {
    // No fixed title; showHotel sets the toolbar title from the hotel name.
    return null;
  }
}
