package com.syrodex.sdk.ui.mediator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syrodex.sdk.AdResponse;
import com.syrodex.sdk.AdState;
import com.syrodex.sdk.HTMLBrowserView;
import com.syrodex.util.GenericAsyncTask;
import com.syrodex.util.ImageResponseHandler;
import com.syrodex.util.RFMAsyncTask;
import com.syrodex.util.RFMLog;
import com.syrodex.util.image.Drawables;
import com.syrodex.util.image.RFMImageManager;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

/**
 * Displays a cached image creative. This supports Banner as well as
 * Interstitial ad types.
 */
public class CachedGenericView extends LinearLayout implements ImageResponseHandler {
	private CachedGenericViewListener listener;
	private DismissReceiver dismissReceiver;
	private AdState.AdStateRO adState;
	private View imageView ;
	private String clickUrl;
	private String trackingUrl;
	private String customTrackingUrl;
	/**
	 * parentRef and childIndex are static, so every instance shares them and the most recent
	 * wrapInLayout decides where closeInterstitial restores a view.
	 */
	private static SoftReference<ViewGroup> parentRef;
	private static int childIndex = 0;
	static final FrameLayout.LayoutParams FILL_CENTER_PARAMS = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	ViewGroup.LayoutParams savedLayoutParams = null;

	public CachedGenericView(Context context, CachedGenericViewListener listener, AdState.AdStateRO state) {
		this(context, null, listener, state);
	}

	public CachedGenericView(Context context, AdState.AdStateRO state) {
		this(context, null, null, state);
	}

	public CachedGenericView(Context context, AttributeSet attrs, AdState.AdStateRO state) {
		this(context, attrs, null, state);
	}

	public CachedGenericView(Context context, AttributeSet attrs, CachedGenericViewListener listener, AdState.AdStateRO state) {
		super(context, attrs);
		this.adState = state;
		setCacheCreativeViewListener(listener);

		// Returns false so the touch is not consumed. Click-through is attempted when the finger
		// lifts, only while the view lacks focus. The catch covers a null adState.
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus();
						try {
							if (CachedGenericView.this.adState.isAdInBannerView() || CachedGenericView.this.adState.isAdInterstitial()) {
								if (RFMLog.canLogVerbose()) {
									RFMLog.v("CachedGenericView", "cachedad", "Click through URL" + clickUrl);
								}
								if (clickUrl != null) {
									openClickThrough(clickUrl);
								}
							}
						} catch (NullPointerException nex) {
							if (RFMLog.canLogDebug()) {
								RFMLog.d("CachedGenericView", "error", "Click through missing for Cached Ad.");
							}
						}
					}
					break;
				}
				return false;
			}
		});
		// Runs after the listener is set. cleanup later sets clickUrl to null, which stops the
		// touch handler from opening click-through.
		clickUrl= "";
		trackingUrl = "";
		customTrackingUrl = "";
		registerDismissReceiver();
	}

	@SuppressLint("NewApi")
	private void fireTrackingUrl(String url) {
		RFMAsyncTask.executeOnExecutor(new GenericAsyncTask(null), url);
	}

	/**
	 * Method to apply the provided ad response to the CachedGenericView
	 */
	@SuppressLint("NewApi")
	protected void applyAdResponse(AdResponse adResponse) {
		// toString makes creativeUrl non-null here, so the null branch of loadImage is reached
		// only from other callers.
		String creativeUrl = adResponse.getCreativeCode().toString();
		String responseContentType = adResponse.getContentType();
		this.customTrackingUrl = adResponse.getCustomTrackingURL();
		this.trackingUrl = adResponse.getTrackingURL();
		this.clickUrl = adResponse.getClickURL();

		if (RFMLog.canLogVerbose()) {
			RFMLog.v("CachedGenericView", "adRequestStatus", "Creating Cached vAd " + creativeUrl + ", mCustomTrackingURL = " + customTrackingUrl
					+ ", mTrackingURL " + trackingUrl + ",  ClickRURL = " + clickUrl + ", contentType " + responseContentType);
		}

		loadImage(creativeUrl);
	}

	/**
	 * Fire all the tracking urls
	 */
	protected void fireTrackingUrls() {
		// Null and empty URLs are both skipped. The custom URL fires before the standard one.
		if (this.customTrackingUrl != null && this.customTrackingUrl.length() > 0) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("CachedGenericView", "customtrackingurl", customTrackingUrl);
			}

			fireTrackingUrl(customTrackingUrl);
		}
		if (this.trackingUrl != null && this.trackingUrl.length() > 0) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("CachedGenericView", "trackingurl", trackingUrl);
			}
			fireTrackingUrl(trackingUrl);
		}
	}

	protected void loadImage(String url) {

		if (null == url) {
			if (null != listener) {
				listener.onAdLoadFailed("Invalid image URL");
			}
			return;
		} else {
			imageView = new ImageView(getContext());
			imageView.setTag("image");
			boolean permission = hasStoragePermission();
			try {
				// request for image download through image manager.
				if (permission) {

					if (RFMLog.canLogVerbose()) {
						RFMLog.v("CachedGenericView", "adRequestStatus", "App has permission to access storage");
					}

					// The result comes back through sendResponse, with this view as the handler.
					RFMImageManager.getImageLoaderInstance(getContext()).getImage(url, (ImageResponseHandler) this, false);
				} else {

					if (RFMLog.canLogVerbose()) {
						RFMLog.v("CachedGenericView", "adRequestStatus", "App does not have permission to access storage");
					}

					if (null != listener) {

						listener.onAdLoadFailed("Failed to download image, verify storage permissions");
					}
				}
			} catch (Exception e) {
				if (RFMLog.canLogVerbose()) {
					e.printStackTrace();
				}
				// Throw failure callback for application to handle
				if (null != listener) {
					listener.onAdLoadFailed("Failed to download image, verify storage permissions");
				}
			}
		}

	}

	protected void cleanup() {
		if (null != imageView) {
			imageView = null;
		}

		if (null != dismissReceiver) {
			try {
				// Unregistering a receiver that is not registered throws, and that is swallowed
				// here. dismissReceiver is not cleared, so calling this a second time lands in the
				// catch.
				getContext().unregisterReceiver(dismissReceiver);
			} catch (Exception e) {
				if (RFMLog.canLogVerbose()) {
					RFMLog.v("CachedGenericView", "error", "Error on unregisterReceiver:" + e.getLocalizedMessage());
				}
			}
		}

		clickUrl = null;
	}

	private void notifyAdLoaded() {
		wrapInLayout();
		if (null != listener) {
			listener.onAdLoaded();
		}
	}

	private void notifyLoadFailed() {
		if (RFMLog.canLogDebug()) {
			RFMLog.d("CachedGenericView", "adRequestStatus", "Could not preload content for Ad, " + adState.getCurrentState());
		}
		if (null != listener) {
			listener.onAdLoadFailed("FAILED");
		}
	}

	/**
	 * Moves this view out of its parent into a full-size FrameLayout with a close button. A
	 * placeholder keeps its slot. With no parent, nothing changes and true is still returned.
	 */
	private boolean wrapInLayout() {
		FrameLayout flayout = new FrameLayout(getContext());
		final ViewGroup rParent = (ViewGroup) getParent();
		if (null == rParent) {
			return true;
		}
		
		// The wrapper consumes every touch that reaches it, so views beneath it receive none.
		flayout.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View view, MotionEvent motionEvent) {
				return true;
			}
		});

		flayout.setBackgroundColor(0);
		flayout.setId(1001);

		// get index of the current vad in its parent view hierarchy.
		int index;
		int count = rParent.getChildCount();
		// This view is a child of rParent, so the loop stops at its position. If it were absent,
		// index would equal count and addView would append.
		for (index = 0; index < count; index++) {
			View child = rParent.getChildAt(index);
			if (child == this) {
				break;
			}
		}
		childIndex = index;
		FrameLayout dummyLayout = new FrameLayout(getContext());
		dummyLayout.setId(1002);
		// Get its layoutParam from adContent that will be used to position the
		// dummyView in the same place as adContent.
		ViewGroup.LayoutParams lpDP = getLayoutParams();
		// Add dummyView just above adContent at the same index to use index to
		// close interstitial
		rParent.addView(dummyLayout, index, lpDP);

		// The same layout params object is shared by the placeholder and reused when the view is
		// put back.
		savedLayoutParams = lpDP;
		// Remove adContent from the tree to add it onto the layout
		rParent.removeView(this);

		// Save reference to parent view that will be used to insert adContent
		// on close
		parentRef = new SoftReference<ViewGroup>(rParent);
		// Get screen display density.
		float density = (getResources().getDisplayMetrics().density);
		// Create the LayoutParam for adContent
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Add image inside adContent
		addView(imageView, lp);
		// Add adContent onto Layout.
		flayout.addView(this, lp);
		// Similarly layout parameters for layout.
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Create the close button and adds it at the top of the layout

		ImageButton rCloseButton = new ImageButton(getContext());
		Drawable closeIndicatorDrawable = null;
		try {
			closeIndicatorDrawable = Drawables.CLOSE_INDICATOR.createDrawable(getContext());
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		if (null != closeIndicatorDrawable) {
			rCloseButton.setImageDrawable(closeIndicatorDrawable);
		}

		rCloseButton.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		// 34 by 32 dp converted to pixels, with +0.5 rounding. At density 2.0 that is 68 by 64 px.
		RelativeLayout.LayoutParams lpb = new RelativeLayout.LayoutParams((int) (34 * density + 0.5f),
				(int) (32 * density + 0.5f));
		lpb.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rCloseButton.setId(1004);
		flayout.addView(rCloseButton, lpb);
		rCloseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {
				closeInterstitial();
			}
		});

		// Add layout onto the original parent view.
		if (null != rParent) {
			rParent.addView(flayout, flp);
			rParent.setBackgroundColor(0);
		}
		return true;
	}

	

	/**
	 * Finds views by the ids 1001, 1004 and 1002 set in wrapInLayout, so those ids must be unique
	 * in the hierarchy. The dismiss callbacks fire even when restoring throws.
	 */
	private boolean closeInterstitial() {
		// Get a reference to the layout that we created using wrapInLayout()
		// method

		FrameLayout flayout = (FrameLayout) getRootView().findViewById(1001);
		if (null != flayout) {
			try {

				if (null != imageView) {
					removeAllViews();
				}

				// Remove VAd from the view tree of the layout.
				flayout.removeView(this);

				ImageButton rCloseButton = (ImageButton) getRootView().findViewById(1004);
				// Remove the close button from layout view hierarchy.
				if (null != rCloseButton) {
					flayout.removeView(rCloseButton);
				}

				// Get the view group that was saved earlier using wrapInLayout
				// method
				ViewGroup rParentView = parentRef.get();
				FrameLayout dummyView = (FrameLayout) rParentView.findViewById(1002);
				// Remove layout from the parent view.
				rParentView.removeView(flayout);

				// Reposition VAd back to its original position
				requestLayout();
				// Remove the ad content from its interim parent.
				if (null != getParent()) {
					((ViewGroup) getParent()).removeView(this);
				}
				// Inserting at childIndex pushes the placeholder one slot later, so removing it
				// afterwards leaves this view at its original index.
				rParentView.addView(this, childIndex, savedLayoutParams);

				// Remove Dummy View from the parent hierarchy
				rParentView.removeView(dummyView);
				// Redraw the parent.
				rParentView.invalidate();
				// Release reference to parent view
				parentRef.clear();

			} catch (Exception ex) {
				if (RFMLog.canLogErr()) {
					RFMLog.e("CachedGenericView", "error", "Errors while closing Interstitial Ad " + ex.toString());
				}
			}

			if (null != listener) {
				listener.onAdWillDismiss();
			}

			if (null != listener) {
				listener.onAdDismissed();
			}

		}

		return true;
	}

	/**
	 * @return the handler
	 */
	public CachedGenericViewListener getCacheCreativeViewListener() {
		return listener;
	}

	/**
	 * @param creativeViewListener
	 *            the handler to set
	 */
	public void setCacheCreativeViewListener(CachedGenericViewListener creativeViewListener) {
		this.listener = creativeViewListener;
	}

	@Override
	public void sendResponse(String key, Bitmap responseImage, String message) {
		// A missing bitmap, or a view already released by cleanup, reports failure. Exceptions
		// from wrapping are swallowed after that.
		if (null == responseImage || null == imageView) {
			// Notify failed
			notifyLoadFailed();
		} else {
			// Only the view made in loadImage carries the "image" tag. Its replacement has none,
			// so a later response does not set a bitmap and only notifies again.
			if ("image".equals(imageView.getTag())) {
				imageView = new ImageView(getContext());
				((ImageView) imageView).setImageBitmap(responseImage);
			}
			try {
				notifyAdLoaded();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private boolean openClickThrough(String url) {
		try {
			// Interstitials get the will-display callback before launch. Banners get displayed
			// only after startActivity returns.
			if (adState.isAdInterstitial()) {
				if (null != listener) {
					listener.onFullScreenAdWillDisplay(true);
				}
			}

			Intent intent = new Intent(getContext(), HTMLBrowserView.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("cust_url", url);
			// This action must match the filter in registerDismissReceiver and the check in
			// DismissReceiver, or the dismiss broadcast is never handled.
			intent.putExtra("close_intent", "com.syrodex.sdk.rfmad.cachedbrowser.dismissed");
			// NEW_TASK is required when getContext() is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			getContext().startActivity(intent);
			
			if (adState.isAdInBannerView()) {
				if (null != listener) {
					listener.onFullScreenAdDisplayed(true);
				}
			}
		} catch (Exception ex) {
			if (RFMLog.canLogErr()) {
				RFMLog.e("CachedGenericView", "error", "could not launch activity, exception:" + ex.getLocalizedMessage());
			}
		}
		return true;
	}

	private void registerDismissReceiver() {
		if (null == dismissReceiver) {
			dismissReceiver = new DismissReceiver();
		}
		// Called once per constructor. cleanup is the only place this receiver is unregistered.
		getContext().registerReceiver(dismissReceiver, new IntentFilter("com.syrodex.sdk.rfmad.cachedbrowser.dismissed"));
	}

	/**
	 * Performs check to verify whether the storage permission has already been
	 * granted.
	 * 
	 * @return {false} if the permission check reports it as not granted,
	 *         {true} otherwise (also when the check is unavailable).
	 */

	protected boolean hasStoragePermission() {

		// Returns false only when the check runs and reports the permission as not granted. A
		// missing class or method, or any other exception, returns true.
		boolean hasPermission = false;
		try {

			Method checkSelfPermissionMethod = null;
			checkSelfPermissionMethod = android.support.v4.app.a_2.class.getMethod("b", Context.class, String.class);
			if (null == checkSelfPermissionMethod) {
				RFMLog.e("CachedGenericView", "error", "checkSelfPermission method missing!");
			} else {
				if (android.support.v4.app.a_2.b(CachedGenericView.this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					return hasPermission;
				}
			}
		} catch (NoSuchMethodException me) {
			if (RFMLog.canLogVerbose()) {
				me.printStackTrace();
			}
			if (RFMLog.canLogErr()) {
				RFMLog.e("CachedGenericView", "error", "checkSelfPermission method missing!");
			}
		} catch (NoClassDefFoundError nc) {
			if (RFMLog.canLogVerbose()) {
				nc.printStackTrace();
			}
			if (RFMLog.canLogErr()) {
				RFMLog.e("CachedGenericView", "error", "add android v4 support library!");
			}
		} catch (Exception ex) {
			if (RFMLog.canLogVerbose()) {
				ex.printStackTrace();
			}
		}

		return true;
	}

	private class DismissReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("CachedGenericView", "broadcastreceiver", intent.getAction() + CachedGenericView.this.adState.getCurrentState().toString());
			}
			if ("com.syrodex.sdk.rfmad.cachedbrowser.dismissed".equals(intent.getAction())) {

				// Browser transitions are checked first, so in those states the full-screen
				// dismiss callbacks do not fire.
				if (CachedGenericView.this.adState.isTransitionFromBrowserToInterstitial() || CachedGenericView.this.adState.isTransitionFromBrowserToLanding()) {
					if (null != listener) {
						listener.onBrowserIntentDismissed();
					}
				} else if (CachedGenericView.this.adState.isAdInLandingView() || CachedGenericView.this.adState.isAdInterstitial()) {

					if (null != listener) {
						listener.onFullScreenAdWillDismiss(true);
					}

					if (null != listener) {
						listener.onFullScreenAdDismissed(true);
					}
				}

			}
		}
	}

	/**
	 * {@link CachedGenericViewListener} - This interface handles common
	 * callbacks for cached ads.
	 */
	public interface CachedGenericViewListener {

		public void onAdLoaded();

		public void onAdLoadFailed(String errorString);

		public void onAdWillDismiss();
		
		public void onAdDismissed();

		public void onBrowserIntentDismissed();

		public void onFullScreenAdDismissed(boolean isInterstitial);

		public void onFullScreenAdWillDismiss(boolean isInterstitial);

		public void onFullScreenAdDisplayed(boolean isInterstitial);

		public void onFullScreenAdWillDisplay(boolean isInterstitial);

	}
}
