/*
 * Holds the settings of one ad response as 70 read-only constructor properties and gives them
 * value semantics through hand-written equals, hashCode and toString. No method changes state, so
 * an instance stays as it was built. The three methods walk the properties in the same order as
 * the constructor. A property added to the constructor has to be added to each of them by hand. If
 * hashCode read a property that equals skipped, two equal objects could hash differently and break
 * HashMap and HashSet lookups.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.gson.JsonObject
import kotlin.time.Duration

/**
 * Declared as a plain class rather than a data class, so Kotlin generates no copy or componentN
 * functions, and equality comes only from the overrides below. Private properties can't be read
 * from outside, yet they still take part in equals, hashCode and toString, so two instances that
 * differ only in a private value are unequal. Because the class is not open, no subclass can
 * change how these comparisons work.
 */
class AdConfiguration 
    (
        private val activeViewJSON: String,
        val adapterClasses: List<String?>,
        val adapterData: JsonObject,
        private val adapterResponseInfoKey: String,
        private val adLoadUrls: List<String?>,
        val adNetworkClassName: String,
        val adSizes: List<String?>,
        val adSourceName: String,
        val adSourceId: String,
        val adSourceInstanceName: String,
        val adSourceInstanceId: String,
        private val adType: zzmf,
        val adValueParcel: zzmi?,
        val allocationId: String,
        private val allowCustomClickGesture: Boolean,
        private val allowPubOwnedAdView: Boolean,
        private val allowPubRenderedAttribution: Boolean,
        val bidResponse: String,
        private val bufferClickUrlAsReadyToPing: Boolean,
        private val cacheHitUrls: List<String?>,
        private val checkNativeRequiredAssetViewability: Boolean,
        val clickUrls: List<String?>,
        val configIndex: Int,
        val contentUrl: String?,
        private val containerSizes: List<String?>,
        private val debugDialog: String,
        private val debugSignals: JsonObject,
        private val extras: JsonObject,
        val fillUrls: List<String?>,
        val forceSoftwareRenderingAdWebview: Boolean,
        val id: String,
        val impressionType: zzlw,
        val impressionUrls: List<String?>,
        val inlineAd: zznd?,
        private val integerRequestId: String,
        private val interscrollerCoverJSON: JsonObject,
        val interstitialOrientation: Int,
        val isClosableAreaDisabled: Boolean,
        val isCustomCloseBlocked: Boolean,
        val isInterscroller: Boolean,
        private val isOfflineAd: Boolean,
        val isOmidEnabled: Boolean,
        private val isScrollAware: Boolean,
        private val manualTrackingUrls: List<String?>,
        val noFillUrls: List<String?>,
        val omidSettings: zzaid,
        val parallelExclusionKey: String?,
        private val presentationErrorTimeout: Duration,
        private val presentationErrorUrls: List<String?>,
        val qData: String,
        val renderers: List<String?>,
        val renderTestAdLabel: Boolean,
        val renderTimeout: Duration,
        val responseId: String,
        val rewardGrantedUrls: List<String?>,
        private val rewardTransactionId: String,
        private val rewardValidFromTimestamp: String,
        val rewardVideoCompleteUrls: List<String?>,
        val rewardVideoStartUrls: List<String?>,
        val rewardItem: RewardItem?,
        private val rtbNativeRequiredAssets: JsonObject,
        val ruleLineExternalId: String,
        private val scionLoggingEnabled: Boolean,
        val showableImpressionType: zzlz,
        private val testModeEnabled: Boolean,
        private val useThirdPartyContainerHeight: Boolean,
        val videoIsStartMuted: Boolean,
        val videoCustomControlsRequested: Boolean,
        val videoClickToExpandRequested: Boolean,
        private val watermark: String,
) {

    // Gives structural equality over all 70 properties, so two instances built separately from the
    // same values are equal. Properties of the zz-prefixed types are compared with their own
    // equals, whose rules are not given here.
    override fun equals(other: Any?): Boolean {
        // Reference shortcut: comparing an instance with itself returns true without checking the
        // 70 properties.
        if (this === other) return true
        // The is check turns away null and every other type, and smart-casts other to
        // AdConfiguration for the chain below. Since the class is final, only AdConfiguration
        // instances pass, which keeps equals symmetric.
        if (other !is AdConfiguration) return false
        val that = other
        // The && chain stops at the first mismatch, so in the worst case all 70 comparisons run.
        // Kotlin == on nullable properties treats two nulls as equal and null against a value as
        // unequal. Lists compare element by element in order, so URL lists holding the same
        // strings in a different order are unequal. JsonObject properties compare by member
        // contents, not identity. Duration properties compare by their length of time.
        return activeViewJSON == that.activeViewJSON &&
                adapterClasses == that.adapterClasses &&
                adapterData == that.adapterData &&
                adapterResponseInfoKey == that.adapterResponseInfoKey &&
                adLoadUrls == that.adLoadUrls &&
                adNetworkClassName == that.adNetworkClassName &&
                adSizes == that.adSizes &&
                adSourceName == that.adSourceName &&
                adSourceId == that.adSourceId &&
                adSourceInstanceName == that.adSourceInstanceName &&
                adSourceInstanceId == that.adSourceInstanceId &&
                adType == that.adType &&
                adValueParcel == that.adValueParcel &&
                allocationId == that.allocationId &&
                allowCustomClickGesture == that.allowCustomClickGesture &&
                allowPubOwnedAdView == that.allowPubOwnedAdView &&
                allowPubRenderedAttribution == that.allowPubRenderedAttribution &&
                bidResponse == that.bidResponse &&
                bufferClickUrlAsReadyToPing == that.bufferClickUrlAsReadyToPing &&
                cacheHitUrls == that.cacheHitUrls &&
                checkNativeRequiredAssetViewability == that.checkNativeRequiredAssetViewability &&
                clickUrls == that.clickUrls &&
                configIndex == that.configIndex &&
                contentUrl == that.contentUrl &&
                containerSizes == that.containerSizes &&
                debugDialog == that.debugDialog &&
                debugSignals == that.debugSignals &&
                extras == that.extras &&
                fillUrls == that.fillUrls &&
                forceSoftwareRenderingAdWebview == that.forceSoftwareRenderingAdWebview &&
                id == that.id &&
                impressionType == that.impressionType &&
                impressionUrls == that.impressionUrls &&
                inlineAd == that.inlineAd &&
                integerRequestId == that.integerRequestId &&
                interscrollerCoverJSON == that.interscrollerCoverJSON &&
                interstitialOrientation == that.interstitialOrientation &&
                isClosableAreaDisabled == that.isClosableAreaDisabled &&
                isCustomCloseBlocked == that.isCustomCloseBlocked &&
                isInterscroller == that.isInterscroller &&
                isOfflineAd == that.isOfflineAd &&
                isOmidEnabled == that.isOmidEnabled &&
                isScrollAware == that.isScrollAware &&
                manualTrackingUrls == that.manualTrackingUrls &&
                noFillUrls == that.noFillUrls &&
                omidSettings == that.omidSettings &&
                parallelExclusionKey == that.parallelExclusionKey &&
                presentationErrorTimeout == that.presentationErrorTimeout &&
                presentationErrorUrls == that.presentationErrorUrls &&
                qData == that.qData &&
                renderers == that.renderers &&
                renderTestAdLabel == that.renderTestAdLabel &&
                renderTimeout == that.renderTimeout &&
                responseId == that.responseId &&
                rewardGrantedUrls == that.rewardGrantedUrls &&
                rewardTransactionId == that.rewardTransactionId &&
                rewardValidFromTimestamp == that.rewardValidFromTimestamp &&
                rewardVideoCompleteUrls == that.rewardVideoCompleteUrls &&
                rewardVideoStartUrls == that.rewardVideoStartUrls &&
                rewardItem == that.rewardItem &&
                rtbNativeRequiredAssets == that.rtbNativeRequiredAssets &&
                ruleLineExternalId == that.ruleLineExternalId &&
                scionLoggingEnabled == that.scionLoggingEnabled &&
                showableImpressionType == that.showableImpressionType &&
                testModeEnabled == that.testModeEnabled &&
                useThirdPartyContainerHeight == that.useThirdPartyContainerHeight &&
                videoIsStartMuted == that.videoIsStartMuted &&
                videoCustomControlsRequested == that.videoCustomControlsRequested &&
                videoClickToExpandRequested == that.videoClickToExpandRequested &&
                watermark == that.watermark
    }

    // Folds each property's hash into an Int with the usual multiply-by-31 scheme, in the same
    // order as equals, so equal instances always give equal hashes. After two steps the result is
    // 961*h0 + 31*h1 + h2. For example, h0 = 1 and h1 = 2 give 31*1 + 2 = 33 after the second
    // line. Int arithmetic wraps on overflow without error, so the result may be negative, which
    // hash-based collections accept.
    override fun hashCode(): Int {
        // Seeds the fold with the first property. activeViewJSON is non-null, so its hashCode is
        // called directly with no null guard.
        var result = activeViewJSON.hashCode()
        // A List hash depends on element order and on each element. A null element counts as 0,
        // which matches the order-sensitive list comparison in equals.
        result = 31 * result + adapterClasses.hashCode()
        // A JsonObject hash follows its member contents, in step with the content-based comparison
        // in equals, so two objects with the same JSON members hash the same.
        result = 31 * result + adapterData.hashCode()
        result = 31 * result + adapterResponseInfoKey.hashCode()
        result = 31 * result + adLoadUrls.hashCode()
        result = 31 * result + adNetworkClassName.hashCode()
        result = 31 * result + adSizes.hashCode()
        result = 31 * result + adSourceName.hashCode()
        result = 31 * result + adSourceId.hashCode()
        result = 31 * result + adSourceInstanceName.hashCode()
        result = 31 * result + adSourceInstanceId.hashCode()
        result = 31 * result + adType.hashCode()
        // A null value counts as 0, matching equals, where two nulls are equal. A non-null value
        // uses its own hashCode.
        result = 31 * result + (adValueParcel?.hashCode() ?: 0)
        result = 31 * result + allocationId.hashCode()
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false. Each flag therefore
        // shifts the result even when false, and flipping a flag changes the hash.
        result = 31 * result + allowCustomClickGesture.hashCode()
        result = 31 * result + allowPubOwnedAdView.hashCode()
        result = 31 * result + allowPubRenderedAttribution.hashCode()
        result = 31 * result + bidResponse.hashCode()
        result = 31 * result + bufferClickUrlAsReadyToPing.hashCode()
        result = 31 * result + cacheHitUrls.hashCode()
        result = 31 * result + checkNativeRequiredAssetViewability.hashCode()
        result = 31 * result + clickUrls.hashCode()
        // An Int property is added as its own value, since an Int's hash is the number itself. For
        // example, configIndex = 3 adds 3 to 31 times the running result.
        result = 31 * result + configIndex
        // Same null-to-0 rule as adValueParcel for the nullable contentUrl string.
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + containerSizes.hashCode()
        result = 31 * result + debugDialog.hashCode()
        result = 31 * result + debugSignals.hashCode()
        result = 31 * result + extras.hashCode()
        result = 31 * result + fillUrls.hashCode()
        result = 31 * result + forceSoftwareRenderingAdWebview.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + impressionType.hashCode()
        result = 31 * result + impressionUrls.hashCode()
        // inlineAd is nullable, so it adds 0 when absent, in step with the null handling in
        // equals.
        result = 31 * result + (inlineAd?.hashCode() ?: 0)
        result = 31 * result + integerRequestId.hashCode()
        result = 31 * result + interscrollerCoverJSON.hashCode()
        // interstitialOrientation is a plain Int and is added directly, the same way as
        // configIndex.
        result = 31 * result + interstitialOrientation
        result = 31 * result + isClosableAreaDisabled.hashCode()
        result = 31 * result + isCustomCloseBlocked.hashCode()
        result = 31 * result + isInterscroller.hashCode()
        result = 31 * result + isOfflineAd.hashCode()
        result = 31 * result + isOmidEnabled.hashCode()
        result = 31 * result + isScrollAware.hashCode()
        result = 31 * result + manualTrackingUrls.hashCode()
        result = 31 * result + noFillUrls.hashCode()
        result = 31 * result + omidSettings.hashCode()
        // parallelExclusionKey may be null and then counts as 0, the same as the other nullable
        // properties.
        result = 31 * result + (parallelExclusionKey?.hashCode() ?: 0)
        // Equal Duration values give equal hashes, so two timeouts of the same length add the same
        // amount.
        result = 31 * result + presentationErrorTimeout.hashCode()
        result = 31 * result + presentationErrorUrls.hashCode()
        result = 31 * result + qData.hashCode()
        result = 31 * result + renderers.hashCode()
        result = 31 * result + renderTestAdLabel.hashCode()
        result = 31 * result + renderTimeout.hashCode()
        result = 31 * result + responseId.hashCode()
        result = 31 * result + rewardGrantedUrls.hashCode()
        result = 31 * result + rewardTransactionId.hashCode()
        result = 31 * result + rewardValidFromTimestamp.hashCode()
        result = 31 * result + rewardVideoCompleteUrls.hashCode()
        result = 31 * result + rewardVideoStartUrls.hashCode()
        // rewardItem is nullable, and a null value adds 0. A non-null value relies on RewardItem's
        // own hashCode matching its own equals.
        result = 31 * result + (rewardItem?.hashCode() ?: 0)
        result = 31 * result + rtbNativeRequiredAssets.hashCode()
        result = 31 * result + ruleLineExternalId.hashCode()
        result = 31 * result + scionLoggingEnabled.hashCode()
        // Uses the zz-prefixed type's own hashCode, which has to agree with its equals for this
        // fold to stay consistent with the equality check above.
        result = 31 * result + showableImpressionType.hashCode()
        result = 31 * result + testModeEnabled.hashCode()
        result = 31 * result + useThirdPartyContainerHeight.hashCode()
        result = 31 * result + videoIsStartMuted.hashCode()
        result = 31 * result + videoCustomControlsRequested.hashCode()
        result = 31 * result + videoClickToExpandRequested.hashCode()
        // watermark is the last property folded in, matching its place as the last comparison in
        // equals.
        result = 31 * result + watermark.hashCode()
        // The final folded value, which may be negative after wraparound.
        return result
    }

    // Builds a readable dump of all 70 properties, private ones included, by string concatenation
    // in constructor order. Null values print as null, lists print in bracketed form such as [a,
    // null], and JsonObject properties print as their JSON text. Anything that logs an instance
    // therefore writes every property value, and large JSON or bid strings make the output long.
    override fun toString(): String {
        // Follows the name=value layout Kotlin uses for data classes. A small instance would start
        // as AdConfiguration(activeViewJSON=..., adapterClasses=[x, null], ... and end with
        // watermark=...). The first entry has no leading comma and every later entry starts with
        // ", ", so the list needs no trailing-separator cleanup.
        return "AdConfiguration(" +
                "activeViewJSON=$activeViewJSON" +
                ", adapterClasses=$adapterClasses" +
                ", adapterData=$adapterData" +
                ", adapterResponseInfoKey=$adapterResponseInfoKey" +
                ", adLoadUrls=$adLoadUrls" +
                ", adNetworkClassName=$adNetworkClassName" +
                ", adSizes=$adSizes" +
                ", adSourceName=$adSourceName" +
                ", adSourceId=$adSourceId" +
                ", adSourceInstanceName=$adSourceInstanceName" +
                ", adSourceInstanceId=$adSourceInstanceId" +
                ", adType=$adType" +
                ", adValueParcel=$adValueParcel" +
                ", allocationId=$allocationId" +
                ", allowCustomClickGesture=$allowCustomClickGesture" +
                ", allowPubOwnedAdView=$allowPubOwnedAdView" +
                ", allowPubRenderedAttribution=$allowPubRenderedAttribution" +
                ", bidResponse=$bidResponse" +
                ", bufferClickUrlAsReadyToPing=$bufferClickUrlAsReadyToPing" +
                ", cacheHitUrls=$cacheHitUrls" +
                ", checkNativeRequiredAssetViewability=$checkNativeRequiredAssetViewability" +
                ", clickUrls=$clickUrls" +
                ", configIndex=$configIndex" +
                ", contentUrl=$contentUrl" +
                ", containerSizes=$containerSizes" +
                ", debugDialog=$debugDialog" +
                ", debugSignals=$debugSignals" +
                ", extras=$extras" +
                ", fillUrls=$fillUrls" +
                ", forceSoftwareRenderingAdWebview=$forceSoftwareRenderingAdWebview" +
                ", id=$id" +
                ", impressionType=$impressionType" +
                ", impressionUrls=$impressionUrls" +
                ", inlineAd=$inlineAd" +
                ", integerRequestId=$integerRequestId" +
                ", interscrollerCoverJSON=$interscrollerCoverJSON" +
                ", interstitialOrientation=$interstitialOrientation" +
                ", isClosableAreaDisabled=$isClosableAreaDisabled" +
                ", isCustomCloseBlocked=$isCustomCloseBlocked" +
                ", isInterscroller=$isInterscroller" +
                ", isOfflineAd=$isOfflineAd" +
                ", isOmidEnabled=$isOmidEnabled" +
                ", isScrollAware=$isScrollAware" +
                ", manualTrackingUrls=$manualTrackingUrls" +
                ", noFillUrls=$noFillUrls" +
                ", omidSettings=$omidSettings" +
                ", parallelExclusionKey=$parallelExclusionKey" +
                ", presentationErrorTimeout=$presentationErrorTimeout" +
                ", presentationErrorUrls=$presentationErrorUrls" +
                ", qData=$qData" +
                ", renderers=$renderers" +
                ", renderTestAdLabel=$renderTestAdLabel" +
                ", renderTimeout=$renderTimeout" +
                ", responseId=$responseId" +
                ", rewardGrantedUrls=$rewardGrantedUrls" +
                ", rewardTransactionId=$rewardTransactionId" +
                ", rewardValidFromTimestamp=$rewardValidFromTimestamp" +
                ", rewardVideoCompleteUrls=$rewardVideoCompleteUrls" +
                ", rewardVideoStartUrls=$rewardVideoStartUrls" +
                ", rewardItem=$rewardItem" +
                ", rtbNativeRequiredAssets=$rtbNativeRequiredAssets" +
                ", ruleLineExternalId=$ruleLineExternalId" +
                ", scionLoggingEnabled=$scionLoggingEnabled" +
                ", showableImpressionType=$showableImpressionType" +
                ", testModeEnabled=$testModeEnabled" +
                ", useThirdPartyContainerHeight=$useThirdPartyContainerHeight" +
                ", videoIsStartMuted=$videoIsStartMuted" +
                ", videoCustomControlsRequested=$videoCustomControlsRequested" +
                ", videoClickToExpandRequested=$videoClickToExpandRequested" +
                ", watermark=$watermark" +
                ")"
    }

    // An empty companion object. It holds no members and no state, but it gives the class a
    // Companion object that companion extension functions can attach to, and it does not affect
    // equality, hashing or the string form.
    companion object 
}
