/*
 * Shows webcam snapshots as list rows, sizing each card from the screen width and the snapshot's
 * own proportions. onBindViewHolder first sizes and shows a placeholder frame. It then starts a
 * Picasso load that is resized to the same box and rounded by the adapter's shared transformation.
 * The load delivers into a WebcamTarget held by the row holder, and that target hides the
 * placeholder once the bitmap arrives. The title and the update time, formatted as hours and
 * minutes, are set in the same bind.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.utils.RoundedTransformation;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter for webcam widget.
 */
public class WebcamAdapter extends RecyclerView.Adapter<WebcamAdapter.ViewHolder> {

    /**
     * Context for inflating view
     */
    Context context;
    /**
     * List of webcams
     */
    public List<WebcamEntity> entities;

    /**
     * Created once in the constructor and applied to every row's load, so all snapshots share the
     * same corner radius.
     */
    private final RoundedTransformation transformation;

    /**
     * Constructor.
     *  @param context Application context.
     * @param entities List(array) of webcamEntities.
     */
    public WebcamAdapter(Context context, List<WebcamEntity> entities) {
        this.context = context;
        this.entities = entities;

        // getDimensionPixelSize turns the dimension into whole pixels for the rounding.
        int radius = context.getResources().getDimensionPixelSize(R.dimen.box_border_radius);
        transformation = new RoundedTransformation(radius);
    }

    /**
     * Return items count.
     *
     * @return Webcam item count.
     */
    @Override
    public int getItemCount() {
        // A null list yields an empty list rather than an error.
        return entities == null ? 0 : entities.size();
    }

    /**
     * Return views holder
     *
     * @param parent   Parent view.
     * @param viewType View type.
     * @return View.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_webcam, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Bind webcam data to view holder.
     *
     * @param holder   View holder
     * @param position Position of webcam item(image).
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WebcamEntity entity = entities.get(position);

        try {
            // A fresh target per bind points at this holder's placeholder and image. It is kept on
            // the holder because Picasso holds targets only weakly.
            holder.imageTarget = new WebcamTarget(context, holder.layoutPlaceholder, holder.imgWebcam);

            holder.entity = entity;

            // Margin on both sides, e.g. leftMargin 20 gives 40.
            int contentMargin = ((LinearLayout.LayoutParams) holder.layoutContent.getLayoutParams()).leftMargin * 2;
            // The card takes 90% of the screen less the margins, e.g. 1080 * 0.9 - 40 = 932.
            int screenWidth = (int)(UiUtils.getScreenWidth(context) * 0.9f - contentMargin);
            // The card height has a fixed 3 : 3.8 proportion, e.g. 932 * 3 = 2796, and 2796 / 3.8
            // truncates to 735.
            int contentHeight = (int)(screenWidth * 3 / 3.8f);
            // Snapshot height over width from the entity, e.g. 480 / 640 = 0.75, so 932 wide gives
            // an image height of 699.
            float imageAspectRatio = (float)entity.getHeight() / (float)entity.getWidth();
            int imageHeight = (int)(screenWidth * imageAspectRatio);

            FrameLayout.LayoutParams placeholderParams = (FrameLayout.LayoutParams) holder.layoutPlaceholder.getLayoutParams();
            placeholderParams.width = screenWidth;
            placeholderParams.height = imageHeight;
            // The placeholder is sized to the expected image and made visible on every bind. A
            // recycled holder may have hidden it when an earlier image loaded.
            holder.layoutPlaceholder.invalidate();
            holder.layoutPlaceholder.setVisibility(View.VISIBLE);

            // load image to imageView
            Picasso.with(holder.itemView.getContext())
                    .load(entity.getUrl())
                    .resize(screenWidth, imageHeight)
                    .transform(transformation)
                    .into(holder.imageTarget);

            // change content height
            ((LinearLayout.LayoutParams)holder.layoutContent.getLayoutParams()).height = contentHeight;
            ((LinearLayout.LayoutParams)holder.txtTitle.getLayoutParams()).width = screenWidth;
            // The title is capped to the image width by the layout-param change just before this
            // line.
            holder.txtTitle.setText(entity.getTitle());

            // set time of last update
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");

            // The update date is formatted with the 24-hour "HH:mm" pattern in the default zone,
            // e.g. 14:05; the day is not shown.
            DateTime updateTime = new DateTime(entity.getUpdateDate());
            holder.txtTime.setText(formatter.print(updateTime));
        } catch (Exception e) {
            // Any exception during the bind, such as a layout-params cast, is printed. The
            // remaining steps are skipped, leaving the row partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Receives the Picasso bitmap for one row and swaps the placeholder for the loaded image.
     */
    static class WebcamTarget implements Target {

        private Context context;
        private FrameLayout placeholder;
        private ImageView image;

        public WebcamTarget(Context context, FrameLayout placeholder, ImageView image) {
            this.context = context;
            this.placeholder = placeholder;
            this.image = image;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The fields are set only in the constructor, so this check fails only if the target
            // was built with a null argument.
            if (context != null && placeholder != null && image != null) {
                placeholder.setVisibility(View.GONE);
                image.setImageBitmap(bitmap);
            }
        }

        /**
         * On failure nothing changes, so the placeholder frame stays visible.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_webcam)
        ImageView imgWebcam;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.layout_placeholder)
        FrameLayout layoutPlaceholder;
        @BindView(R.id.txt_time)
        TextView txtTime;

        WebcamEntity entity;
        /**
         * Replaced on every bind. It keeps the current load's target reachable while Picasso
         * works.
         */
        WebcamTarget imageTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
