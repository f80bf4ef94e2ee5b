/*
 * Builds ad units for the banner configuration type. The constructor captures an Activity and an
 * execution context once, and each create call passes them to NexageAdUnit.create along with the
 * configuration's position.
 */
package com.zenrolio.foundation.advertising.nexage;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.NexageBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;

public class NexageAdUnitFactory implements IAdUnitFactory<NexageBannerAdUnitConfiguration>
{
    /**
     * Every unit this factory creates shares this Activity and the execution context below.
     */
    private final Activity m_Activity;
    private final IAdExecutionContext m_ExecutionContext;

    public NexageAdUnitFactory(Activity activity, IAdExecutionContext executionContext)
    {
        m_Activity = activity;
        m_ExecutionContext = executionContext;
    }

    /**
     * Only the position is read from the configuration; nothing else in it reaches the ad unit.
     */
    @Override
    public IAdUnit create(NexageBannerAdUnitConfiguration config)
    {
        return NexageAdUnit.create(m_Activity, m_ExecutionContext, config.getPosition());
    }
}
