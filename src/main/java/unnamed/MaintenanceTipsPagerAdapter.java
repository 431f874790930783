/*
 * Supplies the tips screen's ViewPager with one inflated page per tip from the activity's tip
 * array, filling in the title, HTML summary and icon. Each page is tagged with its position when
 * created, and bindPage reads that tag, so setTag must come before binding. On the last page, the
 * summary's URL spans are swapped for LaunchAppSpan so that taps go through that span's click
 * handling.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.MaintenanceTipsActivity;

public class MaintenanceTipsPagerAdapter extends PagerAdapter
{
  final MaintenanceTipsActivity activity;

  public MaintenanceTipsPagerAdapter(MaintenanceTipsActivity tipsActivity)
  {
    this.activity = tipsActivity;
  }

  private void bindPage(View page, TipItem tip)
  {
    // The tag is set in instantiateItem. A page without an Integer tag would fail this cast.
    int position = ((Integer)page.getTag()).intValue();
    TextView titleView = (TextView)page.findViewById(R.id.tips_page_title);
    TextView summaryView = (TextView)page.findViewById(R.id.tips_page_summary);
    ImageView iconView = (ImageView)page.findViewById(R.id.tips_page_icon);
    titleView.setText(tip.getTitle());
    summaryView.setText(Html.fromHtml(this.activity.getString(tip.getSummaryResId())));
    iconView.setImageResource(tip.getIconResId());
    // Only the last tip gets clickable links. With 5 tips, that is position 4.
    if (position == -1 + MaintenanceTipsActivity.getTips(this.activity).length)
      makeLinksClickable(summaryView);
  }

  private void makeLinksClickable(TextView textView)
  {
    // The movement method is set before the text is read back, and the instanceof check below
    // skips rewriting when the text is not Spannable.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    CharSequence text = textView.getText();
    if ((text instanceof Spannable))
    {
      int length = text.length();
      Spannable spannable = (Spannable)textView.getText();
      URLSpan[] urlSpans = spannable.getSpans(0, length, URLSpan.class);
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      // clearSpans drops every copied span, HTML styling included, so only the new LaunchAppSpans
      // remain, placed at the original URL spans' offsets.
      builder.clearSpans();
      int count = urlSpans.length;
      for (int k = 0; k < count; ++k)
      {
        URLSpan urlSpan = urlSpans[k];
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's end become part of it.
        builder.setSpan(new LaunchAppSpan(this.activity, urlSpan.getURL()), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      }
      textView.setText(builder);
    }
  }

  public void destroyItem(View container, int position, Object object)
  {
    ((ViewPager)container).removeView((View)object);
  }

  public void finishUpdate(View container)
  {
  }

  public int getCount()
  {
    return MaintenanceTipsActivity.getTips(this.activity).length;
  }

  public int getItemPosition(Object object)
  {
    return super.getItemPosition(object);
  }

  public Object instantiateItem(View container, int position)
  {
    // The page is inflated without a parent and attached to the pager only after binding.
    View page = this.activity.getLayoutInflater().inflate(R.layout.maintenance_tips_page, null);
    page.setTag(Integer.valueOf(position));
    bindPage(page, MaintenanceTipsActivity.getTips(this.activity)[position]);
    ((ViewPager)container).addView(page);
    return page;
  }

  public boolean isViewFromObject(View view, Object object)
  {
    // instantiateItem returns the page view itself as its key, so an identity comparison is
    // enough.
    return view == object;
  }

  public void restoreState(Parcelable state, ClassLoader loader)
  {
  }

  public Parcelable saveState()
  {
    // No pager state is saved, and restoreState has nothing to restore.
    return null;
  }

  public void startUpdate(View container)
  {
  }
}
