package io.dradazo.analytics

import javax.inject.Inject

/**
 * The app's [AnalyticsManager] under the name the order screens take it by.
 */
class PosInsightTracking @Inject constructor(
    analyticsManager: AnalyticsManager
) : AnalyticsManager by analyticsManager
