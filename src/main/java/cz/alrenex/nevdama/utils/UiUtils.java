/*
 * Gathers view helpers: screen width, keyboard hiding, dp-to-pixel conversion, divider
 * decorations, an avatar URL builder and a contact list builder. populateContacts groups Person
 * objects by category into a LinearLayout, inflating one row per contact with a text view per
 * phone, email, address and fax. Phone and email views get click handlers that log a tracking
 * event through App and then open the phone dialog or an email chooser through IntentUtils. Those
 * handlers cast the view's context, so the layout must be built with a FragmentActivity context.
 */
package cz.alrenex.nevdama.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import cz.alrenex.imageserver.Crop;
import cz.alrenex.imageserver.Gravity;
import cz.alrenex.imageserver.ImageServer;
import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Person;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UiUtils {

    public static final String TAG = UiUtils.class.getName();

    /**
     * Returns the default display's width in pixels, read through the WindowManager system
     * service.
     */
    public static int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }


    // ---------------
    // Keyboard
    // ---------------

    public static void hideKeyboard(View targetView) {
        // A null view is ignored; otherwise the keyboard is hidden for the window the view belongs
        // to.
        if (targetView != null) {
            InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
        }
    }


    // ---------------
    // Dp to Px calculations
    // ---------------

    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // Scales by densityDpi / 160, so 10 dp on a 480 dpi screen gives 30 px; the cast truncates
        // any fraction.
        return (int) (dp * (r.getDisplayMetrics().densityDpi / 160f));
    }


    //region Dividers

    /**
     * Black 25% list divider with list default margin and medium gap margins
     */
    public static RecyclerView.ItemDecoration getListDivider(Context context) {
        // Left margin is list_default_margin and right margin is medium_gap, both as pixel
        // offsets.
        @SuppressWarnings("deprecation")
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.black_25_alpha)
                .margin(context.getResources().getDimensionPixelOffset(R.dimen.list_default_margin),
                        context.getResources().getDimensionPixelOffset(R.dimen.medium_gap))
                .build();
        return divider;
    }

    /**
     * Blue 10% divider with defaults
     */
    public static RecyclerView.ItemDecoration getBlueDivider(Context context) {
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.blue_text_light_10).build();
        return divider;
    }

    /**
     * White 25% divider with defaults
     */
    public static RecyclerView.ItemDecoration getWhiteDivider(Context context) {
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.white_25_alpha).build();
        return divider;
    }

    /**
     * The float padding is truncated to whole pixels and used for both the left and right margins.
     */
    public static RecyclerView.ItemDecoration getDividerDecoration(Context context, float paddings) {
        return new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.white_25_alpha)
                .margin((int) paddings, (int) paddings)
                .build();
    }

    //endregion


    //region Avatars

    public static ImageServer imageServer = new ImageServer("nevdama");

    /**
     * Builds the image server URL of an avatar sized to avatar_height, filled and centered on the face.
     */
    public static String buildAvatarUrl(String uid, Context context){
        // Only the account ID is taken from the shared imageServer; the base URL comes from the
        // image_server_url string resource.
        ImageServer server = imageServer;
        ImageServer.UrlGenerator generator = new ImageServer.UrlGenerator(server.accountId, context.getString(R.string.image_server_url));
        // Width and height both come from avatar_height truncated to whole pixels, so the
        // requested avatar is square.
        int width = (int) context.getResources().getDimension(R.dimen.avatar_height);
        generator.widthSet = true;
        generator.width = width;
        int height = (int) context.getResources().getDimension(R.dimen.avatar_height);
        generator.heightSet = true;
        generator.height = height;
        Crop crop = Crop.FILL;
        generator.cropSet = true;
        generator.crop = crop;
        Gravity gravity = Gravity.FACE;
        generator.gravitySet = true;
        generator.gravity = gravity;

        // A slash is added only when the base URL lacks one, so "base" and "base/" both lead to
        // "base/{account}/image/".
        StringBuilder url = new StringBuilder(generator.baseUrl);
        if (!generator.baseUrl.endsWith("/")) {
            url.append("/");
        }
        url.append(generator.accountId);
        url.append("/");
        url.append("image/");

        // Parameters are added in a fixed order and joined with "-". With a 96-pixel avatar they
        // start "w_96-h_96-c_…-g_…", where the crop and gravity text comes from their string
        // forms.
        List<String> params = new ArrayList<>();
        if (generator.widthSet) {
            params.add(String.format(Locale.US, "w_%d", generator.width));
        }
        if (generator.heightSet) {
            params.add(String.format(Locale.US, "h_%d", generator.height));
        }
        if (generator.cropSet) {
            params.add(String.format(Locale.US, "c_%s", generator.crop));
        }
        if (generator.gravitySet) {
            params.add(String.format(Locale.US, "g_%s", generator.gravity));
        }
        // Grayscale, quality, the u parameter, the b values, background and format are not set by
        // this method, so each appears only if the generator's own field values pass these checks.
        if (generator.grayscale) {
            params.add("f_greyscale");
        }
        if (generator.quality >= 0) {
            params.add(String.format(Locale.US, "q_%d", generator.quality));
        }
        if (generator.uParam >= 0) {
            params.add(String.format(Locale.US, "u_%d", generator.uParam));
        }
        // The b part is added only when all four values are non-negative.
        if (generator.bValue1 >= 0 && generator.bValue2 >= 0 && generator.bValue3 >= 0 && generator.bValue4 >= 0) {
            params.add(String.format(Locale.US, "b_%d_%d_%d_%d", generator.bValue1,
                    generator.bValue2, generator.bValue3, generator.bValue4));
        }
        if (generator.background != null) {
            params.add(String.format(Locale.US, "bg_%s", generator.background));
        }
        url.append(ImageServer.UrlGenerator.join("-", params));
        url.append("/");
        // The uid is the final path segment, followed by ".format" only when a non-empty format is
        // set.
        url.append(uid);
        if (generator.format != null && generator.format.length() > 0) {
            url.append(".");
            url.append(generator.format);
        }
        return url.toString();
    }

    /**
     * Adds contact rows grouped by person category after the views already in the layout.
     * With forDelegates set, only the first contact is shown in delegate form
     * (category instead of name, first phone hidden).
     */
    public static void populateContacts(List<Person> contacts, boolean forDelegates, final Context context, LinearLayout contactLayout) {
        // Null or empty lists leave the layout untouched.
        if (contacts != null && !contacts.isEmpty()) {

            // LinkedHashMap keeps categories in first-seen order, and contacts with no category
            // share the "" key.
            Map<String, List<Person>> contactMap = new LinkedHashMap<>();
            for (Person p : contacts) {
                String key = p.getPersonCategoryId() == null ? "" : p.getPersonCategoryId();
                if (!contactMap.containsKey(key))
                    contactMap.put(key, new ArrayList<>());
                contactMap.get(key).add(p);
            }

            // Categories appear in the order in which they first occur in the input.
            for (String categoryId : contactMap.keySet()) {
                List<Person> contacts2 = contactMap.get(categoryId);

                if (contacts2.size() != 0) {

                    // Headers are skipped for the "" category and while in delegate form. Because
                    // forDelegates is cleared after the first contact, later categories do get
                    // headers. In delegate mode with categories A (2 contacts) and B (1), A has no
                    // header. A's first contact shows "A" as its name without phone one, A's
                    // second contact is normal, and B gets a header.
                    if (!TextUtils.isEmpty(categoryId) && !forDelegates) {
                        // With a null root, the layout attributes on the header's root element are
                        // not applied, and contactLayout gives it default params when it is added.
                        TextView txtContactTitle = (TextView) LayoutInflater.from(context).inflate(R.layout.view_contacts_header, null);
                        txtContactTitle.setText(categoryId);
                        contactLayout.addView(txtContactTitle);
                    }

                    int ticker = 0;
                    for (Person contact : contacts2) {

                        // The row is added before it is filled, and every value view goes into its
                        // layout_phone_values container through addContactValue.
                        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_contacts_content, null);
                        contactLayout.addView(row);

                        // In delegate form, the name field shows the category ID instead of the
                        // person's name.
                        String fullName = forDelegates ? contact.getPersonCategoryId() : contact.getName();
                        TextView txtName = (TextView) row.findViewById(R.id.txt_name);
                        txtName.setText(fullName);

                        // Phone one is hidden in delegate form; phones two to five are shown
                        // whenever they are non-empty.
                        if (!TextUtils.isEmpty(contact.getPhoneOne()) && !forDelegates)
                            bindPhoneClick(addContactValue(contact.getPhoneOne(), row), contact.getPhoneOne());

                        if (!TextUtils.isEmpty(contact.getPhoneTwo()))
                            bindPhoneClick(addContactValue(contact.getPhoneTwo(), row), contact.getPhoneTwo());

                        if (!TextUtils.isEmpty(contact.getPhoneThree()))
                            bindPhoneClick(addContactValue(contact.getPhoneThree(), row), contact.getPhoneThree());

                        if (!TextUtils.isEmpty(contact.getPhoneFour()))
                            bindPhoneClick(addContactValue(contact.getPhoneFour(), row), contact.getPhoneFour());

                        if (!TextUtils.isEmpty(contact.getPhoneFive()))
                            bindPhoneClick(addContactValue(contact.getPhoneFive(), row), contact.getPhoneFive());

                        if (!TextUtils.isEmpty(contact.getEmail())) {
                            final View emailView = addContactValue(contact.getEmail(), row);

                            // Held in a final local so the lambda opens an email to this contact.
                            final String mail = contact.getEmail();

                            emailView.setOnClickListener(v1 ->
                                    onEmailClick(mail, v1));

                        }
                        // Address and fax are shown as plain text with no click handler.
                        if (!TextUtils.isEmpty(contact.getAddress()))
                            addContactValue(contact.getAddress(), row);

                        if (!TextUtils.isEmpty(contact.getFax()))
                            addContactValue(contact.getFax(), row);
                        // A divider goes between contacts of the same category but not after the
                        // last one, so three contacts get two dividers. Each divider is full width
                        // and 1 dp high, with title_margin_bottom above it.
                        ticker++;
                        if (ticker < contacts2.size()) {
                            View divider = LayoutInflater.from(context).inflate(R.layout.view_divider, null);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    dpToPx(context, 1)
                            );
                            lp.setMargins(0, row.getResources().getDimensionPixelSize(R.dimen.title_margin_bottom), 0, 0);
                            divider.setLayoutParams(lp);
                            contactLayout.addView(divider);
                        }

                        // Only the first contact is shown in delegate form
                        forDelegates = false;
                    }

                }
            }

            contactLayout.invalidate();

        }
    }

    /**
     * Returns the added view so the caller can attach a click handler. The row must contain a
     * LinearLayout with the id layout_phone_values, or addView throws a NullPointerException.
     */
    private static View addContactValue(String value, LinearLayout row) {
        TextView tv = (TextView) LayoutInflater.from(row.getContext()).inflate(R.layout.view_contacts_value, null);
        tv.setText(value);

        LinearLayout valueLayout = (LinearLayout) row.findViewById(R.id.layout_phone_values);
        valueLayout.addView(tv);
        return tv;
    }

    private static void bindPhoneClick(View v, String phone) {
        v.setOnClickListener(view -> dialPhone(phone, view));
    }

    /**
     * Logs the tracking event before showing the dialog; the cast fails unless the view's context
     * is a FragmentActivity.
     */
    private static void dialPhone(String phone, View v) {

        App.trackButtonClick("DELEGATE_PHONE_BUTTON");

        IntentUtils.showPhoneDialog((FragmentActivity) v.getContext(), phone);
    }

    private static void onEmailClick(String mail, View v) {

        App.trackButtonClick("DELEGATE_EMAIL_BUTTON");

        // Opens the email chooser with an empty subject and body. sendEmail needs an Activity
        // context, which the view supplies only if the layout was inflated from one.
        IntentUtils.sendEmail(v.getContext(), mail, "", "");
    }

    //endregion
}
