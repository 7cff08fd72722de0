package com.ralravan.frontendanalytics

/**
 * The parent of the click and interaction payloads; it adds nothing to FrontendAnalyticsEvent.
 */
abstract class TagClickAction : FrontendAnalyticsEvent()
