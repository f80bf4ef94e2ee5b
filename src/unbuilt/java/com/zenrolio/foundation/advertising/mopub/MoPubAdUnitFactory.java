/*
 * Builds MoPub ad units from banner configurations. The context, execution context, bid
 * coordinator and user targeting information are fixed when the factory is built and are shared by
 * every unit it makes. Each create call adds the configuration's ad unit id, size and target
 * label, then hands everything to MoPubAdUnit.create.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.a.c_2;

public class MoPubAdUnitFactory implements IAdUnitFactory<MoPubBannerAdUnitConfiguration>
{
	private final Context context;
	private final IUserTargetingInformation userTargetingInformation;
	private final IAdExecutionContext IAdExecutionContext;
	private final c_2 bidCoordinator;

	public MoPubAdUnitFactory(Context context,
							  IAdExecutionContext executionContext,
						      c_2 bidCoordinator,
							  IUserTargetingInformation userTargetingInformation)
	{
		this.context = context;
		this.userTargetingInformation = userTargetingInformation;
		this.IAdExecutionContext = executionContext;
		this.bidCoordinator = bidCoordinator;
	}

	/**
	 * Reads the three configuration values on every call, so a changed configuration affects only
	 * units created afterwards.
	 */
	@Override
	public IAdUnit create(MoPubBannerAdUnitConfiguration configuration)
	{
		return MoPubAdUnit.create(
			context,
			IAdExecutionContext,
			bidCoordinator,
			configuration.getAdUnitId(),
			configuration.getAdSize(),
			userTargetingInformation,
			configuration.getTargetLabel());
	}
}
