/*
 * Builds the content of a custom alert dialog inside a given Window. Setters store the title,
 * message, icon, button texts with their Messages and custom views, and installContent then sets
 * the alert_dialog layout and wires them in through setupView. setupView runs in a fixed order:
 * message panel, buttons, title, button panel visibility, then the custom panel. Button clicks all
 * go to one shared listener, and each button's Message comes from a handler built on the
 * DialogInterface. Two statics in AlertParams act as one-shot options and are reset after use, and
 * the static accessors expose private state to the helper classes.
 */
package com.belvatro.safe.battery.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import unnamed.AlertButtonClickListener;
import unnamed.AlertDialogHandler;
import unnamed.AlertParams;

public class Alert_Controller {
	
    /**
     * -1 means no icon resource was chosen; setupTitle uses it only when above 0, and exactly 0
     * hides the icon view.
     */
    private int iconId = -1;  
	private ListView listView;
    /**
     * -1 means no item is checked; the value is only written through setCheckedItem.
     */
    private int checkedItem = -1;

    /**
     * True only after setView with spacing; setupView then applies the four padding fields to the
     * custom panel.
     */
    private boolean customPadding = false;
    private int paddingBottom;
	private int paddingRight;
	private int paddingTop;
	private int paddingLeft;
	private View view;
	private final Window window;
	
	private final DialogInterface dialogInterface;
	
	private Handler buttonHandler;
	private Drawable icon;
	/**
	 * One listener instance, built with this controller, is attached to all three buttons in
	 * setupButtons.
	 */
	View.OnClickListener buttonClickListener = new AlertButtonClickListener(this);
	 
	private boolean dialogFlag ;
	private Button positiveButton;
	private CharSequence positiveButtonText;
	/**
	 * Either the Message passed to setButton or one obtained from buttonHandler with the button id
	 * and listener.
	 */
	private Message positiveButtonMessage;
	private Button negativeButton;
	private CharSequence negativeButtonText;
	private Message negativeButtonMessage;
	private Button neutralButton;
	private CharSequence neutralButtonText;
	private Message neutralButtonMessage;

	/**
	 * Forwards the key to the message ScrollView; returns false until setupMessage has found that
	 * view.
	 */
	public boolean handleScrollKeyDown(int keyCode, KeyEvent event) {
		return (scrollView != null) && scrollView.executeKeyEvent(event);
	}
	
	/**
	 * Binds the three buttons from the window and hides any without text; returns true if at least
	 * one is shown. whichButtons keeps one bit per visible button, so positive plus neutral gives
	 * 1|4 = 5 and totalButtons 2. Backgrounds and centering then depend on that count and on the
	 * one-shot AlertParams.sCustomTheme.
	 */
	private boolean setupButtons() {
		
		
		int BIT_BUTTON_POSITIVE = 1;
		int BIT_BUTTON_NEGATIVE = 2;
		int BIT_BUTTON_NEUTRAL  = 4;
		int whichButtons = 0;
		
		positiveButton = (Button) window.findViewById(R.id.button1);
		positiveButton.setOnClickListener(buttonClickListener);
		if (TextUtils.isEmpty(positiveButtonText)) {
			positiveButton.setVisibility(View.GONE);
		} else {
			positiveButton.setText(positiveButtonText);
			positiveButton.setVisibility(View.VISIBLE);
			whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
		}
		
		negativeButton = (Button) window.findViewById(R.id.button2);
		negativeButton.setOnClickListener(buttonClickListener);
		
		if (TextUtils.isEmpty(negativeButtonText)) {
			negativeButton.setVisibility(View.GONE);
		} else {
		
			negativeButton.setText(negativeButtonText);
			negativeButton.setVisibility(View.VISIBLE);
			
			whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
		}

		neutralButton = (Button) window.findViewById(R.id.button3);
		neutralButton.setOnClickListener(buttonClickListener);

		if (TextUtils.isEmpty(neutralButtonText)) {
			neutralButton.setVisibility(View.GONE);
		} else {
		
			neutralButton.setText(neutralButtonText);
			neutralButton.setVisibility(View.VISIBLE);
			
			whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
		}
		
		// Counts the set bits; for example whichButtons 3 gives 2 and 7 gives 3.
		int totalButtons = ((whichButtons & BIT_BUTTON_POSITIVE) != 0 ? 1 : 0)+
							     ((whichButtons & BIT_BUTTON_NEGATIVE) != 0 ? 1 : 0) +
							     ((whichButtons & BIT_BUTTON_NEUTRAL) != 0 ? 1 : 0);

		// Any positive theme value zeroes the count, so the two- and three-button defaults below
		// are skipped and only the theme branch picks the highlighted button.
		if (AlertParams.sCustomTheme > 0) {
			totalButtons = 0;
		}
		
		// With exactly two buttons the positive one gets the default background if it is visible;
		// otherwise whichButtons is 2|4 = 6, the negative-bit test matches, and the neutral button
		// gets it.
		if (totalButtons == 2) {			
			if( ((whichButtons & BIT_BUTTON_POSITIVE) != 0)){
				positiveButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
			}else if((whichButtons & BIT_BUTTON_NEGATIVE) != 0) {
				neutralButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
			}else if((whichButtons & BIT_BUTTON_NEUTRAL) != 0) {
				negativeButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
			}
		}
		if (totalButtons == 3) {
			positiveButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
		}
		// Values 1, 2 and 3 highlight the positive, neutral and negative button, then reset the
		// static to 0 so later dialogs are not affected.
		if (AlertParams.sCustomTheme == 1) {
			positiveButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
			AlertParams.sCustomTheme = 0;
		} else if (AlertParams.sCustomTheme == 2) {
			neutralButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
			AlertParams.sCustomTheme = 0;
		} else if (AlertParams.sCustomTheme == 3) {
			negativeButton.setBackgroundResource(R.drawable.alert_dialog_button_default);
			AlertParams.sCustomTheme = 0;
		}
				
		// Only a single visible button matches one of these equalities; it is centered at half
		// width with both spacers shown.
		if( whichButtons == BIT_BUTTON_POSITIVE ) {
			styleButton(positiveButton);
		} else if( whichButtons == BIT_BUTTON_NEGATIVE ) {
			styleButton(negativeButton);
		} else if( whichButtons == BIT_BUTTON_NEUTRAL ) {			
			styleButton(neutralButton);
		}
		
		return whichButtons != 0;
	}
	
	/**
	 * The cast requires the button to sit in a LinearLayout; the two spacers are looked up in the
	 * same window layout.
	 */
	private void styleButton(Button button) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
		params.gravity = Gravity.CENTER;
		params.weight = 0.5f;
		button.setLayoutParams(params);		
		
		View spacer = window.findViewById(R.id.leftSpacer);
		spacer.setVisibility(View.VISIBLE);
		spacer = window.findViewById(R.id.rightSpacer);
		spacer.setVisibility(View.VISIBLE);
	}

	/**
	 * Depth-first search that returns true as soon as the view or any descendant reports itself as
	 * a text editor, visiting children from last to first.
	 */
	static boolean containsTextEditor(View v){
		if( v.onCheckIsTextEditor())
			return true;
		if(v instanceof ViewGroup){
			ViewGroup vg=(ViewGroup)v;
			for(int i=vg.getChildCount()-1;i>=0;i--)
				if(containsTextEditor(vg.getChildAt(i)))
					return true;
		}
		return false;
	}

	/**
	 * Call after the setters and before showing: requestFeature must come before setContentView,
	 * and setupView reads everything stored so far.
	 */
	public void installContent() {

		window.requestFeature(Window.FEATURE_NO_TITLE);
		if( view==null || !containsTextEditor(view) ) {
			// No text editor in the custom view: keep the input method from taking focus.
			window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
		window.setContentView(R.layout.alert_dialog);
		setupView();
		// A positive value is used as a drawable resource for the right-hand icon with the shared
		// click listener, then reset so only this dialog shows it.
		if (AlertParams.sDefaultTheme > 0) {
			ImageView iconView = (ImageView) window.findViewById(R.id.right_icon);
			iconView.setVisibility(View.VISIBLE);		
			iconView.setImageResource(AlertParams.sDefaultTheme);
			iconView.setOnClickListener(AlertParams.sDefaultClickListener);
			AlertParams.sDefaultTheme = 0;
		}
	}	
		
	/**
	 * The parameter is the content panel, while this.message is the text. With text, the panel
	 * gets height 0 and weight 1 to take the remaining space; without text, the text view is
	 * removed and a supplied list view replaces the scroll view, or else the whole panel is
	 * hidden.
	 */
	private void setupMessage(LinearLayout message) {
		
		// Assigned before the early return, so the key handlers still reach the scroll view when
		// the layout has no message view.
		scrollView = (ScrollView) window.findViewById(R.id.scrollView);
		scrollView.setFocusable(false);
		
		contentMessageView = (TextView) window.findViewById(R.id.message);
		if (contentMessageView == null) {
			return;
		}
			
		if (this.message != null) {
			contentMessageView.setText(this.message);
			message.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1));
		} else {
			contentMessageView.setVisibility(View.GONE);
			scrollView.removeView(contentMessageView);
						
			if (listView != null) {
				message.removeView(window.findViewById(R.id.scrollView));
				message.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
				message.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1));
			} else {
				message.setVisibility(View.GONE);
			}		
		}		
	}

	/**
	 * A custom title view replaces the text title and hides the divider and spacer. Otherwise a
	 * non-empty title picks its icon in order: iconId above 0, then the Drawable, then iconId
	 * exactly 0 hides the icon and moves its padding onto the title; with -1 and no Drawable the
	 * launcher icon stays. Returns false only when there is neither a custom view nor title text.
	 */
	private boolean setupTitle(LinearLayout custom) {

		boolean hasCustomTitle = (customView != null);
		
		if ( hasCustomTitle ) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			custom.addView(customView, params);
			
			View divider = window.findViewById(R.id.titleDivider);
			View spacer = window.findViewById(R.id.spacer);
			divider.setVisibility(View.GONE);
			spacer.setVisibility(View.GONE);
		} else {
						
			boolean hasTextTitle = !TextUtils.isEmpty(title);
			iconView = (ImageView) window.findViewById(R.id.ad_title_view);
			if(hasTextTitle) {
				titleView = (TextView) window.findViewById(R.id.alertTitle);
				titleView.setText(title);
				iconView.setImageResource(R.drawable.ic_launcher);
				if (iconId > 0) {
					iconView.setImageResource(iconId);
				} else if (icon != null) {					
					iconView.setImageDrawable(icon);
				} else if (iconId == 0) {
					titleView.setPadding(iconView.getPaddingLeft(),
							iconView.getPaddingTop(),
							iconView.getPaddingRight(),
							iconView.getPaddingBottom());
					iconView.setVisibility(View.GONE);
				}				
			} else {
			
				View divider = window.findViewById(R.id.titleDivider);
				divider.setVisibility(View.GONE);
				
				iconView.setVisibility(View.GONE);
			
				View spacer = window.findViewById(R.id.spacer);
				spacer.setVisibility(View.GONE);		
				
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Order matters: setupMessage may move the list view into the content panel, and the result of
	 * setupButtons decides whether the button panel is hidden.
	 */
	private void setupView() {

		LinearLayout contentPanel = (LinearLayout) window.findViewById(R.id.contentPanel);
		setupMessage(contentPanel);
		
		boolean hasButtons = setupButtons();
		
		LinearLayout topPanel = (LinearLayout) window.findViewById(R.id.ad_title);
		setupTitle(topPanel);
		
		View buttonPanel = window.findViewById(R.id.linearLayout);		
		if (!hasButtons)
			buttonPanel.setVisibility(View.GONE);
					
		if (view != null) {

			LinearLayout customPanel = (LinearLayout) window.findViewById(R.id.customPanel);
			customPanel.addView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			// Height 0 with weight 1 makes the custom panel share the leftover height with the
			// content panel.
			customPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1));

			if (customPadding) {
				customPanel.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			}

			if (listView != null) {
			}
		} else {
			window.findViewById(R.id.customPanel).setVisibility(View.GONE);
		}	
	}

	/**
	 * The handler is what setButton uses to build Messages for listeners, so it exists before any
	 * setButton call.
	 */
	public Alert_Controller(Context context, DialogInterface di, Window window) {
		this.context = context;
		this.dialogInterface = di;
		this.window = window;
		
		buttonHandler = new AlertDialogHandler(di);
	}

	// Accessors used by the dialog's helper classes.
	public static int setCheckedItem(Alert_Controller controller, int checkedItem) {
		controller.checkedItem = checkedItem;
		return checkedItem;
	}

	public static Button getPositiveButton(Alert_Controller controller) {
		return controller.positiveButton;
	}

	public static ListAdapter setListAdapter(Alert_Controller controller, ListAdapter adapter) {
		controller.listAdapter = adapter;
		return adapter;
	}

	public static ListView setListView(Alert_Controller controller, ListView listView) {
		controller.listView = listView;
		return listView;
	}

	public static Message getPositiveButtonMessage(Alert_Controller controller) {
		return controller.positiveButtonMessage;
	}

	public static Button getNegativeButton(Alert_Controller controller) {
		return controller.negativeButton;
	}

	public static Message getNegativeButtonMessage(Alert_Controller controller) {
		return controller.negativeButtonMessage;
	}

	public static Button getNeutralButton(Alert_Controller controller) {
		return controller.neutralButton;
	}

	public static Message getNeutralButtonMessage(Alert_Controller controller) {
		return controller.neutralButtonMessage;
	}

	public static DialogInterface getDialogInterface(Alert_Controller controller) {
		return controller.dialogInterface;
	}

	public static Handler getButtonHandler(Alert_Controller controller) {
		return controller.buttonHandler;
	}

	private final Context context;

	private ImageView iconView;

	private CharSequence message;  
	private TextView contentMessageView;

	private CharSequence title;
	private TextView titleView;

	private View customView;
	
	private ListAdapter listAdapter;

	private ScrollView scrollView;
	
	/**
	 * Before the title is set up this only stores the id; afterwards it also shows the resource
	 * for values above 0 or hides the view for 0, and negative values change nothing visible.
	 */
	public void setIconId(int iconId) {
		this.iconId = iconId;

		if (iconView != null) {
			if (iconId > 0) {

				iconView.setImageResource(this.iconId);
			} else if (iconId == 0) {

				iconView.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * With a listener but no Message, a Message is obtained with what set to the button id and obj
	 * set to the listener. Texts are read only in setupButtons, so calls must come before
	 * installContent; empty text hides that button, and an id other than the three DialogInterface
	 * constants throws IllegalArgumentException.
	 */
	public void setButton(int whichButton, CharSequence text,
			DialogInterface.OnClickListener listener, Message msg) {

		if (msg == null && listener != null) {
			msg = buttonHandler.obtainMessage(whichButton, listener);
		}

		switch (whichButton) {

		case DialogInterface.BUTTON_POSITIVE:
			positiveButtonText = text;
			positiveButtonMessage = msg;
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			negativeButtonText = text;
			negativeButtonMessage = msg;
			break;

		case DialogInterface.BUTTON_NEUTRAL:
			neutralButtonText = text;
			neutralButtonMessage = msg;
			break;

		default:
			throw new IllegalArgumentException("Button does not exist");
		}
	}

	/**
	 * A null Drawable is stored but leaves the current image unchanged.
	 */
	public void setIcon(Drawable icon) {

		this.icon = icon;

		if ((iconView != null) && (this.icon != null)) {
			iconView.setImageDrawable(icon);
		}
	}

	/**
	 * Stores the view for the custom panel and turns padding on; the values reach the panel only
	 * when setupView runs.
	 */
	public void setView(View v, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
		this.view = v;
		this.customPadding = true;
		paddingLeft = viewSpacingLeft;
		paddingTop = viewSpacingTop;
		paddingRight = viewSpacingRight;
		paddingBottom = viewSpacingBottom;
	}

	/**
	 * The view is updated directly only after setupTitle has bound it, which happens only for a
	 * non-empty text title.
	 */
	public void setTitle(CharSequence title) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setDialogFlag(boolean flag) {

		dialogFlag = flag;
	}

	/**
	 * Same forwarding as the key-down handler, returning false before the scroll view is bound.
	 */
	public boolean handleScrollKeyUp(int keyCode, KeyEvent event) {
		return (scrollView != null) && scrollView.executeKeyEvent(event);
	}

	public ListView getListView() {
		return listView;
	}

	/**
	 * This view replaces the title area in setupTitle, unlike setView, whose view fills the custom
	 * panel.
	 */
	public void setCustomView(View view) {
		this.customView = view;
	}
	
	/**
	 * Whether the message area is shown is decided once in setupMessage; calls after that only
	 * change the text.
	 */
	public void setMessage(CharSequence message) {
		this.message = message;
		if (contentMessageView != null) {
			contentMessageView.setText(message);
		}
	}
	
	/**
	 * Clears customPadding, so setupView leaves the custom panel's padding as laid out.
	 */
	public void setViewWithoutPadding(View customView) {
		this.view = customView;
		this.customPadding = false;
	}

	/**
	 * ListView subclass with a public recycleEnabled flag, true by default; the constructors only
	 * pass through to ListView.
	 */
	public static class RecycleListView extends ListView {
		
		public RecycleListView(Context context) {
	        super(context);
	    }
		
	    public RecycleListView(Context context, AttributeSet attrs) {
	    	super(context, attrs);
	    }
	    
	    public RecycleListView(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
	    }

	    public boolean recycleEnabled = true; 
	}
}
