/*
 * Builds its whole layout in code: a black FrameLayout filled by a ViewPager, with a TextView
 * counter laid over the top. Each page is an ImageView created on demand, loaded through Glide,
 * and removed again when the pager drops it. The list passed in is used directly as the pager's
 * data, so its size sets the page count.
 */
package manage.cylmun.com.ui.visit.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen image viewer: swipes through the images (URLs or file paths), opening at the given
 * index; a tap closes it. With showIndex the page number ("2/5") is shown at the top.
 */
public class PhotoShowDialog extends Dialog {

    public PhotoShowDialog(Context context, List<String> images, int position) {
        this(context, images, position, false);
    }

    public PhotoShowDialog(Context context, List<String> images, int position, boolean showIndex) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Converts 40 dp to pixels; e.g. a density of 3.0 gives a 120 px gap above the counter.
        ip.topMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(index, ip);
        // Even when hidden with GONE, the counter still has its text updated on every page change.
        index.setVisibility(showIndex ? View.VISIBLE : View.GONE);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page dismisses the dialog when tapped, since there is no close button.
                imageView.setOnClickListener(v -> dismiss());
                Glide.with(container.getContext()).load(images.get(pos)).into(imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                // ViewPager keeps only the pages near the current one, so off-screen pages arrive
                // here and their views are removed; they are rebuilt and loaded again when the
                // user swipes back to them.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // pos is zero-based, so on the second of five images this shows "2/5".
                index.setText((pos + 1) + "/" + images.size());
            }
        });
        // This must run after setAdapter, because the pager ignores setCurrentItem when it has no
        // adapter. An out-of-range position leaves the pager on the first image, and false skips
        // the scroll animation.
        if (position >= 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
        // Set here because onPageSelected does not fire when the pager stays on item 0; e.g.
        // position 2 of 5 gives "3/5".
        index.setText((pager.getCurrentItem() + 1) + "/" + images.size());
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
