package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.ui.view.SwipeToDismissTouchHelper;
import cz.alrenex.nevdama.utils.FlagUtils;
import cz.alrenex.nevdama.utils.UiUtils;
import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter that provide view for single tour item.
 */
public class ToursAdapter extends RecyclerView.Adapter<ToursAdapter.ViewHolder> implements SwipeToDismissTouchHelper.SwipeToDismissAdapter {

    /**
     * Context for inflating view.
     */
    Context context;

    /**
     * Tour list for whole tour adapter.
     */
    public List<Tour> tours;

    /**
     * Constructor.
     *
     * @param context Application context.
     */
    public ToursAdapter(Context context) {
        this.context = context;
        // The list stays null until assigned from outside. The item count reports 0 meanwhile, but
        // getTour and onItemSwiped need it set.
        this.tours = null;
    }

    public void setData(List<Tour> tours) {
        this.tours = tours;
        notifyDataSetChanged();
    }

    /**
     * Puts a tour back at its position, e.g. when a swipe is undone.
     */
    public void addTour(int position, Tour tour) {
        tours.add(position, tour);
        notifyItemInserted(position);
    }

    /**
     * Return item count for recycler view.
     *
     * @return Item count for whole recyclerview.
     */
    @Override
    public int getItemCount() {
        return tours == null ? 0 : tours.size();
    }

    /**
     * Return {@link Tour} at the specific position.
     *
     * @param position Position of object in adapter.
     * @return Object that contains single item data.
     */
    public Tour getTour(int position) {
        // No bounds or null check, so position must be valid for the current list.
        return tours.get(position);
    }

    /**
     * Method called when item was removed(by swipe).
     *
     * @param position removed item position.
     */
    @Override
    public void onItemSwiped(int position) {
        // The list is changed before the notification so that the count RecyclerView reads
        // afterwards already excludes the removed tour.
        tours.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inflate view for item.
     *
     * @param parent   ViewGroup.
     * @param viewType View type.
     * @return View holder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tour, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Bind tour item.
     *
     * @param holder   View holder.
     * @param position Item position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Tour tour = tours.get(position);
        // Kept on the holder because applyTourStyle reads the status from it, including later when
        // the image target fires.
        holder.tour = tour;

        DateTimeFormatter formatter = DateTimeFormat.forPattern("d. M. yyyy");

        String dates = formatter.print(tour.getFrom().getTime()) + " – " + formatter.print(tour.getTo().getTime());

        // The title is set only when the hotel has a destination; otherwise the view is cleared.
        if (tour.getHotel().getDestination() != null) {
            holder.txtTitle.setText(tour.getName());
        } else {
            holder.txtTitle.setText("");
        }

        // set data
        holder.txtDate.setText(dates);
        holder.txtCountry.setText(tour.getCountry());
        holder.imgCountry.setImageResource(FlagUtils.getFlagResource(context, tour.getCountry()));

        // Resets imgTour to the layout image and styles it right away, so the card has its mask and
        // label before any hotel photo arrives.
        holder.imgTour.setImageDrawable(holder.defaultImage);
        holder.applyTourStyle();

        // On every bind the joined URL string is split on "÷" and replaces the hotel's image URL
        // list.
        tour.getHotel().setImageUrls(Utils.splitString(tour.getHotel().getImageUrlStr(), "÷"));

        if (tour.getHotel().getImageUrls() != null && !tour.getHotel().getImageUrls().isEmpty()) {
            String imageUrl = tour.getHotel().getImageUrls().get(0);
            // OFFLINE serves the photo only from Picasso's cache. Without a cached copy no bitmap
            // reaches the target, and the card keeps the image styled above.
            Picasso.with(context).load(imageUrl).networkPolicy(NetworkPolicy.OFFLINE).into(holder.imageTarget);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        View content;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_country)
        TextView txtCountry;
        @BindView(R.id.txt_tour_progress)
        TextView tourProgress;
        @BindView(R.id.img_tour)
        ImageView imgTour;
        @BindView(R.id.img_country)
        ImageView imgCountry;
        /**
         * Held in a field because Picasso keeps only a weak reference to a Target. A local would
         * be collected before the load finishes.
         */
        Target imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imgTour.setImageBitmap(bitmap);
                // The loaded bitmap is set first so that applyTourStyle masks the photo rather
                // than the previous image.
                applyTourStyle();
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Tour tour;
        Drawable defaultImage;
        ColorStateList defaultProgressColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultImage = imgTour.getDrawable();
            defaultProgressColors = tourProgress.getTextColors();
        }

        /**
         * Apply tour style to card. Draw mask and stuff.
         */
        final void applyTourStyle() {
            // Requires imgTour to hold a BitmapDrawable. Any other drawable, or none, makes this
            // line fail.
            Bitmap originalImage = ((BitmapDrawable) imgTour.getDrawable()).getBitmap();

            // prepare paints, canvas, bitmaps
            Bitmap maskImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.tours_mask);
            // ARGB_8888 keeps an alpha channel, which the DST_IN mask pass needs in order to cut
            // the corners out.
            Bitmap newImage = Bitmap.createBitmap(maskImage.getWidth(), maskImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newImage);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int status = tour.getTourStatus();

            // DST_IN keeps existing canvas pixels only where the mask is opaque, so the mask must
            // be drawn last, after the image and the label.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            Paint imgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // darken the image, when tour is closed
            if (status == 3) {
                imgPaint.setColor(ContextCompat.getColor(context, R.color.tour_overlay_color));
            }

            // Scaled to the mask's exact size so that photo, label and mask line up from the
            // origin. false skips filtering.
            Bitmap finalBitmap = Bitmap.createScaledBitmap(originalImage, maskImage.getWidth(), maskImage.getHeight(), false);
            canvas.drawBitmap(finalBitmap, 0.0f, 0.0f, imgPaint);

            // paint label according to tour status
            Paint textBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            imgTour.setImageBitmap(newImage);
            // The view is sized to the mask width, and FIT_START pins the bitmap to the top-left.
            imgTour.getLayoutParams().width = newImage.getWidth();
            imgTour.setScaleType(ImageView.ScaleType.FIT_START);

            tourProgress.setTextColor(defaultProgressColors);
            switch (status) {
                case 0:
                    textBoxPaint.setColor(context.getResources().getColor(R.color.tour_label_arrival));

                    DateTime nowDate = new DateTime();

                    // prepare joda date times for calculation of days left
                    DateTime begin = new DateTime(nowDate).withTimeAtStartOfDay();
                    DateTime end = new DateTime(tour.getFrom()).withTimeAtStartOfDay();

                    Days diff = Days.daysBetween(begin, end);

                    // Calendar days from today until the tour's first day. A count of 0 gets the
                    // in-progress text and colour.
                    int daysLeft = diff.getDays();

                    if (daysLeft == 0) {
                        textBoxPaint.setColor(context.getResources().getColor(R.color.tour_label_progress));
                        tourProgress.setText(context.getString(R.string.tours_label_progress));
                    } else if (daysLeft == 1) {
                        tourProgress.setText(context.getString(R.string.tours_date_tomorrow));
                    } else if (daysLeft == 2) {
                        tourProgress.setText(context.getString(R.string.tours_date_past_tomorrow));
                    } else if (daysLeft < 5) {
                        // Reached for 3 and 4, and also for any negative count.
                        tourProgress.setText(String.format(context.getString(R.string.tours_date_under_five), String.valueOf(daysLeft)));
                    } else {
                        tourProgress.setText(String.format(context.getString(R.string.tours_date_five_and_more), String.valueOf(daysLeft)));
                    }

                    break;
                // Statuses 1 and 2 share the in-progress label and colour.
                case 1:
                case 2:
                    textBoxPaint.setColor(context.getResources().getColor(R.color.tour_label_progress));
                    tourProgress.setText(context.getString(R.string.tours_label_progress));

                    break;
                case 3:
                    textBoxPaint.setColor(context.getResources().getColor(R.color.tour_label_closed));
                    // Status 3 uses the closed text colour; the others keep the default.
                    tourProgress.setTextColor(ContextCompat.getColor(context, R.color.tour_text_closed));
                    tourProgress.setText(context.getString(R.string.tours_label_closed));

                    break;
            }

            textBoxPaint.setAlpha((int) (255 * 0.9));

            // Drawn before the mask so the DST_IN pass also clips the label to the corners. It
            // spans the screen width and the canvas crops it to the bitmap.
            canvas.drawRect(0.0f, 0.0f, UiUtils.getScreenWidth(context),
                    context.getResources().getDimension(R.dimen.tour_label_height), textBoxPaint);

            // drawMask corners
            canvas.drawBitmap(maskImage, 0.0f, 0.0f, paint);
            paint.setXfermode(null);

            itemView.invalidate();
        }
    }

}
