/*
 * Pager adapter for the intro screens: each page is an inflated intro_item view showing one image
 * from the activity's guide image id array, and the page count is that array's length. The page
 * view itself serves as the page key, which is how isViewFromObject and destroyItem find it. Only
 * the last page shows a button that leaves the intro.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.IntroActivity;

public final class IntroPagerAdapter extends PagerAdapter {
    final IntroActivity activity;

    private IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    public IntroPagerAdapter(IntroActivity activity, SyntheticConstructorMarker marker) {
        this(activity);
    }

    private int pageImageResId(int index) {
        // index must be below getCount(), or the array access throws.
        return IntroActivity.getGuideImageIds(this.activity)[index];
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return IntroActivity.getGuideImageIds(this.activity).length;
    }

    @Override
    public int getItemPosition(Object object) {
        // The PagerAdapter default returns POSITION_UNCHANGED, so a data change does not rebuild
        // pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        View page = this.activity.getLayoutInflater().inflate(R.layout.intro_item, null);
        ImageView image = (ImageView) page.findViewById(R.id.img_intro);
        image.setImageResource(pageImageResId(position));

        ImageView finishButton = (ImageView) page.findViewById(R.id.img_enter_main);
        // With four images only position 3 shows and wires the finish button; the other pages hide
        // it with GONE, which takes it out of the layout.
        if (position == IntroActivity.getGuideImageIds(this.activity).length - 1) {
            finishButton.setVisibility(View.VISIBLE);
            finishButton.setOnClickListener(new IntroFinishClickListener(this));
        } else {
            finishButton.setVisibility(View.GONE);
        }

        ((ViewPager) collection).addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to read.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
