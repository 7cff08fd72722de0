/*
 * Maps reaction type strings to pairs of drawable resource ids and turns them into ReactionIcon
 * painters during composition. Because painterResource is composable, both lookups must run inside
 * a composition.
 */
package app.compose.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralravan.consumer.R

/**
 * The default map has exactly five keys. A caller who supplies a map replaces all of them, so any
 * type left out of it fails in iconFor.
 */
class ReactionIconRegistry(
    private val supportedReactions: Map<String, ReactionDrawable> = mapOf(
        "like" to ReactionDrawable(
            R.drawable.stream_compose_ic_reaction_thumbs_up,
            R.drawable.stream_compose_ic_reaction_thumbs_up_selected,
        ),
        "love" to ReactionDrawable(
            R.drawable.stream_compose_ic_reaction_love,
            R.drawable.stream_compose_ic_reaction_love_selected,
        ),
        "haha" to ReactionDrawable(
            R.drawable.stream_compose_ic_reaction_lol,
            R.drawable.stream_compose_ic_reaction_lol_selected,
        ),
        "wow" to ReactionDrawable(
            R.drawable.stream_compose_ic_reaction_wut,
            R.drawable.stream_compose_ic_reaction_wut_selected,
        ),
        "sad" to ReactionDrawable(
            R.drawable.stream_compose_ic_reaction_thumbs_down,
            R.drawable.stream_compose_ic_reaction_thumbs_down_selected,
        ),
    ),
) : DefaultThemeProvider {

    @Composable
    override fun iconFor(type: String): ReactionIcon {
        // requireNotNull throws IllegalArgumentException when the type is not a key of the map,
        // for example "angry" with the defaults.
        val drawable = requireNotNull(supportedReactions[type])
        // Builds a new ReactionIcon on every call, loading both resource ids through
        // painterResource.
        return ReactionIcon(
            painter = painterResource(drawable.iconResId),
            selectedPainter = painterResource(drawable.selectedIconResId),
        )
    }

    @Composable
    override fun allIcons(): Map<String, ReactionIcon> {
        // Calls iconFor once per key, so each default type yields one entry. mapValues keeps the
        // map's iteration order, which for the defaults is like, love, haha, wow, sad.
        return supportedReactions.mapValues { (type, _) -> iconFor(type) }
    }

    companion object
}
