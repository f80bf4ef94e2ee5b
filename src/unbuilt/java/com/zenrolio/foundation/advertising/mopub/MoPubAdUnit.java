package com.zenrolio.foundation.advertising.mopub;

import android.content.Context;
import android.view.View;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.IAdProviderStatus;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.c.a.d_2;
import com.zenrolio.foundation.android.advertising.c.b_2;
import com.zenrolio.foundation.android.advertising.d.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

/**
 * Banner ad unit backed by one MoPubWrapper. Mediated providers reached through MoPub get a
 * MediatedAdHelper for each request.
 */
public class MoPubAdUnit extends c_2
{
	private final static f log = h.a("MoPubAdUnit");

	private final IAdExecutionContext IAdExecutionContext;
	private final com.zenrolio.foundation.android.advertising.d.a.c_2 bidCoordinator;
	private final MoPubWrapper moPubAdView;
	private final MoPubBannerAdUnitConfiguration.AdSize moPubAdSize;
	private final MoPubAdListenerAdapter moPubAdListenerAdapter;
	private String targetLabel;
	private r availableSpaceDp;

	private MoPubAdUnit(IAdExecutionContext context,
						com.zenrolio.foundation.android.advertising.d.a.c_2 bidCoordinator,
						MoPubWrapper moPubAdView,
						MoPubBannerAdUnitConfiguration.AdSize moPubAdSize,
						MoPubAdListenerAdapter moPubAdListenerAdapter,
						String targetLabel)
	{
		super(moPubAdView, moPubAdListenerAdapter, log);
		this.IAdExecutionContext = context;
		this.bidCoordinator = bidCoordinator;
		this.moPubAdView = moPubAdView;
		this.moPubAdSize = moPubAdSize;
		this.moPubAdListenerAdapter = moPubAdListenerAdapter;
		this.targetLabel = targetLabel;
	}

	@Override
	public Class<? extends AdUnitConfiguration> getMediatedAdType()
	{
		// Looked up from the wrapper's current content view, which loadAd resets to null until a
		// new ad sets one.
		return findMediatedAdType(moPubAdView.getAdContentView());
	}

	@Override
	protected Class<? extends AdUnitConfiguration> getConfigurationClassType()
	{
		return MoPubBannerAdUnitConfiguration.class;
	}

	@Override
	public void abortAdRequest()
	{
	}

	@Override
	protected void destroyAdView()
	{
		moPubAdView.destroy();
	}

	@Override
	protected void internalRequestAd()
	{
		// The factory is installed before loadAd, so each load carries a factory that applies the
		// current targetLabel.
		moPubAdView.setMediatedAdHelperFactory(
			new com.zenrolio.foundation.android.advertising.c.c_2()
				{
					@Override
					public b_2 create(Class<? extends AdUnitConfiguration> type, String label)
					{
						// When a target label is set, every provider with a different label is
						// skipped. A null label skips none on this ground.
						boolean debugSkipProvider = targetLabel != null && !targetLabel.equals(label);
						boolean skipProviderNotRegistered = !AdUnitConfiguration.isRegistered(type);
						
						return new MediatedAdHelper(type, label, debugSkipProvider, skipProviderNotRegistered);
					}
				});
		moPubAdView.loadAd();
	}

	/**
	 * Status object handed to mediated adapters. It decides skipping and shares the unit's
	 * execution context and bid coordinator. It keeps no request cache, so findCompletedRequest
	 * always returns null.
	 */
	private class MediatedAdHelper implements IAdProviderStatus, b_2
	{
		private final Class<? extends AdUnitConfiguration> mediatedAdType;
		private final String label;
		private final boolean debugSkipProvider;
		private final boolean skipProviderNotRegistered;

		public MediatedAdHelper(Class<? extends AdUnitConfiguration> mediatedAdType, String label, boolean debugSkipProvider, boolean skipProviderNotRegistered)
		{
			this.mediatedAdType = mediatedAdType;
			this.label = label;
			this.debugSkipProvider = debugSkipProvider;
			this.skipProviderNotRegistered = skipProviderNotRegistered;
		}

		@Override
		public r getAvailableSpaceDp()
		{
			// Computed once and stored on the outer unit, so all helpers share it and it is never
			// recomputed after the first call.
			if (availableSpaceDp == null)
			{
				// Without a parent, the configured ad size is used. The parent's measured size is
				// read as is, and both values are 0 before its first measure pass.
				if (moPubAdView.getParent() != null)
				{								
					View parent = (View) moPubAdView.getParent();
					availableSpaceDp = com.zenrolio.foundation.android.advertising.d.b_2.a(parent, parent.getMeasuredWidth(), parent.getMeasuredHeight());
				}
				else
				{
					availableSpaceDp = moPubAdSize.getSize();
				}
			}
			
			return availableSpaceDp;
		}
		
		@Override
		public IUserTargetingInformation getUserTargetingInformation()
		{
			return null;
		}
		
		@Override
		public IAdProviderStatus getAdProviderStatus()
		{
			return this;
		}

		@Override
		public boolean skipProvider(f log)
		{
			// Both reasons are checked separately, so a provider can log two lines before it is
			// skipped.
			if (debugSkipProvider)
			{
				log.c("Skipping '" + label + "' because disabled (Debug mode).");
			}
			
			if (skipProviderNotRegistered)
			{
				log.c("Skipping '" + label + "' because it is not registered.");
			}
			
			return debugSkipProvider || skipProviderNotRegistered;
		}

		@Override
		public void registerAdRequest(d_2 request)
		{				
		}

		@Override
		public d_2 findCompletedRequest()
		{
			return null;
		}

		@Override
		public IAdExecutionContext getExecutionContext()
		{
			return MoPubAdUnit.this.IAdExecutionContext;
		}

		@Override
		public com.zenrolio.foundation.android.advertising.d.a.c_2 getBidCoordinator()
		{
			return bidCoordinator;
		}

		@Override
		public void setCurrentStatus(String status)
		{
			moPubAdListenerAdapter.setMediatedProviderStatus(mediatedAdType, label, status);
			// Every status change also refreshes the unit's heartbeat.
			updateHeartbeat();
		}
	}

	public static MoPubAdUnit create(Context context,
									 IAdExecutionContext executionContext,
									 com.zenrolio.foundation.android.advertising.d.a.c_2 bidCoordinator,
									 String adUnitId,
									 MoPubBannerAdUnitConfiguration.AdSize adSize,
									 IUserTargetingInformation userTargetingInformation,
									 String targetLabel)
	{
		// The adapter's constructor registers it as the wrapper's listener, so the wrapper must
		// exist first.
		MoPubWrapper moPubAdView = new MoPubWrapper(context, bidCoordinator, adUnitId, userTargetingInformation, adSize.getSize());
		MoPubAdListenerAdapter moPubAdListenerAdapter = new MoPubAdListenerAdapter(moPubAdView);
		com.zenrolio.foundation.android.advertising.d.a.a_2.a(moPubAdView);

		return new MoPubAdUnit(executionContext, bidCoordinator, moPubAdView, adSize, moPubAdListenerAdapter, targetLabel);
	}
}
