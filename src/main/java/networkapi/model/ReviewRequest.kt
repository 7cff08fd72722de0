package networkapi.model

/**
 * The review requests (work carried out or not) that postSelneRio sends: the names their files
 * use for ApiConfig.
 */
typealias ReviewRequest = ApiConfig
typealias NavActions = ApiConfig
