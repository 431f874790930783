/*
 * Progress dialog with two layouts that stores every setting made before creation and replays it
 * in onCreate, once the progress bar exists. Layout style 1 inflates a horizontal layout with
 * count and percent text, which ProgressHandler redraws whenever progress, secondary progress or
 * max changes; other styles inflate a layout with a message line. Setters write to the live views
 * when progressBar is non-null and to pending fields otherwise, so a null progressBar is what
 * marks the dialog as not yet created.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.NumberFormat;

public class SavingProgressDialog extends AlertDialogImpl
{
	Context context;
	private TextView messageView;
    /**
     * Package-private, like the view fields below, so ProgressHandler can read it; percentFormat,
     * progressFormat, progressNumberView and percentView are assigned only for layout style 1.
     */
    NumberFormat percentFormat;
    private int progress;
    String progressFormat;
    ProgressBar progressBar;
    int progressStyle;
    TextView progressNumberView;
    private CharSequence message;
    private boolean started;
    TextView percentView;
    /**
     * Read once in onCreate: 1 selects the horizontal layout with numbers, and any other value
     * selects the message layout.
     */
    int layoutStyle = 0;
	private boolean indeterminate;
    private Drawable progressDrawable;
    private Drawable indeterminateDrawable;
    private int max;
    private Handler handler;
    private int secondaryProgress;
	/**
	 * Increments made before creation add up here; for example, calls with 5 and 3 leave 8, which
	 * onCreate applies in one call.
	 */
	private int pendingProgressIncrement;
	private int pendingSecondaryIncrement;	
	
	/**
	 * Uses the app's Theme_Dialog style.
	 */
	public SavingProgressDialog(Context context) {
		this(context,R.style.Theme_Dialog);
		this.context=context;
	}

	public SavingProgressDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
	}

    // only the horizontal layout shows progress numbers
    private void notifyProgressChanged() {
        if (layoutStyle == 1) {
            handler.sendEmptyMessage(0);
        }
    }
    
    /**
     * Guarded by progressBar like the other setters, so values set before onCreate are stored and
     * replayed there.
     */
    public void setProgress(int value) {
        if (progressBar != null) {
            progressBar.setProgress(value);
            notifyProgressChanged();
        } else {
            progress = value;
        }
    }
    
    public void setProgressDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(d);
        } else {
            progressDrawable = d;
        }
    }
	
    /**
     * After creation, layout 1 puts the message in the base dialog's message area because
     * messageView is only found in the other layout.
     */
    @Override
    public void setMessage(CharSequence message) {
        if (progressBar != null) {
            if (layoutStyle == 1) {
                super.setMessage(message);
            } else {
                messageView.setText(message);
            }
        } else {
            this.message = message;
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }
    }

    public void setSecondaryProgress(int secondaryProgress) {
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            notifyProgressChanged();
        } else {
            this.secondaryProgress = secondaryProgress;
        }
    }

    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            indeterminateDrawable = d;
        }
    }
    
    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            notifyProgressChanged();
        } else {
            this.max = max;
        }
    }
    
    public void incrementProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(diff);
            notifyProgressChanged();
        } else {
            pendingProgressIncrement += diff;
        }
    }
    
    public void incrementSecondaryProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(diff);
            notifyProgressChanged();
        } else {
            pendingSecondaryIncrement += diff;
        }
    }
    
    /**
     * Must be set before the dialog is created, since onCreate reads it to pick the layout and
     * find the views.
     */
    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public void setProgressStyle(int style) {
        progressStyle = style;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Created before the replay below because the replayed setters post to it through
        // notifyProgressChanged.
        handler = new ProgressHandler(this);
        if (layoutStyle == 1) {

            View view = inflater.inflate(R.layout.alert_dialog_progress, null);
            progressBar = (ProgressBar) view.findViewById(R.id.progress);
            progressNumberView = (TextView) view.findViewById(R.id.progress_number);
            
            progressFormat = "%d/%d";
            percentView = (TextView) view.findViewById(R.id.progress_percent);
            percentFormat = NumberFormat.getPercentInstance();
            // With zero fraction digits, 0.256 shows as 26%.
            percentFormat.setMaximumFractionDigits(0);
            setCustomView(view);
            
        } else {
        	
            View view = inflater.inflate(R.layout.progress_dialog, null);
            progressBar = (ProgressBar) view.findViewById(R.id.myprogress);
            messageView = (TextView) view.findViewById(R.id.message);
            setCustomView(view);
        }
        
        // Only stored values above zero are replayed, and max goes first because the bar clamps
        // progress to its max. With max 200 and progress 150, setting progress first would cap it
        // at the default 100.
        if (max > 0) {
            setMax(max);
        }
        if (progress > 0) {
            setProgress(progress);
        }
        if (secondaryProgress > 0) {
            setSecondaryProgress(secondaryProgress);
        }
        // Increments are applied after the absolute values, so progress 10 plus a pending 5 ends
        // at 15.
        if (pendingProgressIncrement > 0) {
            incrementProgressBy(pendingProgressIncrement);
        }
        if (pendingSecondaryIncrement > 0) {
            incrementSecondaryProgressBy(pendingSecondaryIncrement);
        }
        if (progressDrawable != null) {
            setProgressDrawable(progressDrawable);
        }
        if (indeterminateDrawable != null) {
            setIndeterminateDrawable(indeterminateDrawable);
        }
        if (message != null) {
            setMessage(message);
        }
        // Replayed unconditionally, so the bar ends up determinate unless setIndeterminate(true)
        // was called first.
        setIndeterminate(indeterminate);
        
        // One final redraw, so the count and percent text are filled even when nothing above was
        // replayed.
        notifyProgressChanged();
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // True only between onStart and onStop.
        started = true;
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        started = false;
    }
    
}
