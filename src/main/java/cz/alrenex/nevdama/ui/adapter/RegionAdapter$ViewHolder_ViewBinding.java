package cz.alrenex.nevdama.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Assigns every view field of RegionAdapter.ViewHolder when constructed.
 */
public class RegionAdapter$ViewHolder_ViewBinding<T extends RegionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RegionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids and quoted field names here must stay in step with the @BindView fields on the holder.
    target.imgFlag = finder.a(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtName = finder.a(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDestinations = finder.a(source, R.id.txt_destinations, "field 'txtDestinations'", TextView.class);
    target.txtSlopes = finder.a(source, R.id.txt_slopes, "field 'txtSlopes'", TextView.class);
    target.txtCableWays = finder.a(source, R.id.txt_cableways, "field 'txtCableWays'", TextView.class);
    target.txtAltitude = finder.a(source, R.id.txt_altitude, "field 'txtAltitude'", TextView.class);
  }
}
