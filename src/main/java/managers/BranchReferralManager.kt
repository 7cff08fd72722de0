package managers

import android.content.Context
import initializers.AppInitializer

/** Logs referral events (lead_generated) to Branch with the application context. */
class BranchReferralManager(val context: Context) : AppInitializer
