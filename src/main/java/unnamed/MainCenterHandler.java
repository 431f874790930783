/*
 * Handles three message codes for a BatteryMainCenterView. Code 1 refreshes the view and rotates
 * it about its center from the previously accepted angle to values[2], recording the direction in
 * the view's listener field. Code 2 starts the background frame animation and schedules code 3 one
 * second later, which stops it. The rotation state (start, end and previous angle, listener) lives
 * in the view and is read and written through its static accessors.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.belvatro.safe.battery.views.BatteryMainCenterView;

public class MainCenterHandler extends Handler {

        final BatteryMainCenterView centerView;

        public MainCenterHandler(BatteryMainCenterView centerView) {
            // The no-argument Handler constructor binds this handler to the looper of the thread
            // that creates it.
            super();
            this.centerView = centerView;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                this.centerView.refresh();
                // A values[2] of zero rotates the view back to 0 degrees only once: if the
                // listener is already NORMAL the message ends here without updating the previous
                // value.
                if (-BatteryMainCenterView.getValues(centerView)[2] == 0) {
                    if (BatteryMainCenterView.getListener(centerView) != null
                            && BatteryMainCenterView.getListener(centerView) == SlideDirection.NORMAL) {
                        break;
                    }
                    BatteryMainCenterView.setStartAngle(centerView,
                            BatteryMainCenterView.getPreviousValue(centerView));
                    BatteryMainCenterView.setEndAngle(centerView, 0);
                    // A pivot of 0.5/0.5 relative to self rotates around the view's center;
                    // setFillAfter keeps the final angle after the animation ends, so the next
                    // rotation can start from it.
                    BatteryMainCenterView.setAnimation(centerView, new RotateAnimation(BatteryMainCenterView
                            .getStartAngle(centerView), BatteryMainCenterView.getEndAngle(centerView),
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                    BatteryMainCenterView.getAnimation(centerView).setFillAfter(true);
                    this.centerView.startAnimation(BatteryMainCenterView.getAnimation(centerView));
                    BatteryMainCenterView.setListener(centerView, SlideDirection.NORMAL);
                }
                // Negative values[2]. Angles beyond the max rotation are skipped without updating
                // the previous value, so the next rotation starts from the last accepted angle.
                if (-BatteryMainCenterView.getValues(centerView)[2] > 0) {
                    if (Math.abs(BatteryMainCenterView.getValues(centerView)[2]) > BatteryMainCenterView
                            .getMaxRotation(centerView)) {
                        break;
                    }
                    BatteryMainCenterView.setStartAngle(centerView,
                            BatteryMainCenterView.getPreviousValue(centerView));
                    BatteryMainCenterView.setEndAngle(centerView, BatteryMainCenterView.getValues(centerView)[2]);
                    BatteryMainCenterView.setAnimation(centerView, new RotateAnimation(BatteryMainCenterView
                            .getStartAngle(centerView), BatteryMainCenterView.getEndAngle(centerView),
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                    BatteryMainCenterView.getAnimation(centerView).setFillAfter(true);
                    this.centerView.startAnimation(BatteryMainCenterView.getAnimation(centerView));
                    BatteryMainCenterView.setListener(centerView, SlideDirection.RIGHT);
                }
                // Positive values[2] follow the same steps as the branch above but record LEFT.
                if (-BatteryMainCenterView.getValues(centerView)[2] < 0) {
                    if (Math.abs(BatteryMainCenterView.getValues(centerView)[2]) > BatteryMainCenterView
                            .getMaxRotation(centerView)) {
                        break;
                    }
                    BatteryMainCenterView.setStartAngle(centerView,
                            BatteryMainCenterView.getPreviousValue(centerView));
                    BatteryMainCenterView.setEndAngle(centerView, BatteryMainCenterView.getValues(centerView)[2]);
                    BatteryMainCenterView.setAnimation(centerView, new RotateAnimation(BatteryMainCenterView
                            .getStartAngle(centerView), BatteryMainCenterView.getEndAngle(centerView),
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                    BatteryMainCenterView.getAnimation(centerView).setFillAfter(true);
                    this.centerView.startAnimation(BatteryMainCenterView.getAnimation(centerView));
                    BatteryMainCenterView.setListener(centerView, SlideDirection.LEFT);
                }

                // Reached only when no branch broke out early, so previousValue holds the angle
                // just animated to.
                BatteryMainCenterView.setPreviousValue(centerView, BatteryMainCenterView.getValues(centerView)[2]);
                break;
            case 2:
                ((AnimationDrawable) this.centerView.getBackground()).start();
                // Pending stop messages are removed first, so repeated code-2 messages extend the
                // run: the stop fires 1 s after the latest start.
                removeMessages(3);
                sendEmptyMessageDelayed(3, 1000);
                break;
            case 3:
                ((AnimationDrawable) this.centerView.getBackground()).stop();
                break;
            default:
                break;
            }
        }
    }
