package cz.alrenex.nevdama.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Assigns every view field of ResortAdapter.ViewHolder when constructed.
 */
public class ResortAdapter$ViewHolder_ViewBinding<T extends ResortAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ResortAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids and quoted field names must stay in step with the holder's @BindView fields.
    target.imgResortState =
        finder.a(source, R.id.img_resort_state, "field 'imgResortState'", ImageView.class);
    target.txtName = finder.a(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSkilift = finder.a(source, R.id.txt_skilift, "field 'txtSkilift'", TextView.class);
    target.txtSnowDepth =
        finder.a(source, R.id.txt_snow_depth, "field 'txtSnowDepth'", TextView.class);
  }
}
