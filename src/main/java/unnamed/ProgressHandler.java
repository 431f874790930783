/*
 * Redraws the progress dialog's count and percent text on message 0, and only while the dialog
 * uses layout style 1.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

class ProgressHandler extends Handler{
	final SavingProgressDialog dialog;
	ProgressHandler(SavingProgressDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message message)
	{
    	super.handleMessage(message);
	    if(dialog.layoutStyle == 1 && message.what == 0){
	    	int progress = dialog.progressBar.getProgress();
	    	int max = dialog.progressBar.getMax();
	    	// This is double division, so progress 30 of max 120 gives 0.25, which the
	    	// zero-decimal percent format shows as 25%; a max of 0 yields NaN or infinity instead
	    	// of throwing.
	    	double fraction = (double)progress/max;
	    	// Style 1 shows both values through FormatUtils.formatSize; any other style fills
	    	// progressFormat, giving for example 30/120.
	    	if(dialog.progressStyle==1){
	    		dialog.progressNumberView.setText(FormatUtils.formatSize(progress) + "/" + FormatUtils.formatSize(max));
	    	}else{
		    	dialog.progressNumberView.setText(String.format(dialog.progressFormat, new Object[]{Integer.valueOf(progress), Integer.valueOf(max)}));
	    	}
	    	SpannableString spannableString = new SpannableString(dialog.percentFormat.format(fraction));
	    	spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	dialog.percentView.setText(spannableString);
	   }
	}	  
}
