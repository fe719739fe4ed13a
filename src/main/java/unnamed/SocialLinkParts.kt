package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/*
 * The social networks a link or a domain can belong to, and the icon each shows: what UiUtils2's labels and
 * SocialLinkIcons name and no file holds.
 */

/** A social network, in the order SocialLinkIcons.getSocialLinkIcon reads their ordinals. */
enum class SocialNetwork {
    NOT_CATEGORISED,
    BEHANCE,
    BLOGGER,
    DRIBBBLE,
    FACEBOOK,
    FLICKR,
    INSTAGRAM,
    LINKED_IN,
    PINTEREST,
    QUORA,
    REDDIT,
    SOUND_CLOUD,
    TIK_TOK,
    TUMBLR,
    TWITTER,
    VIMEO,
    TELSAVIA,
    TELSAVIA_VIDEO,
    WORD_PRESS,
    YOU_TUBE,
}

/** A social network's icon and the description read out for it. */
data class SocialLinkIcon(@JvmField val iconRes: Int, @JvmField val descriptionRes: Int)

object SocialIcons {
    /** The network's icon, [size] dp square (the favicon's width when 0, as the labels draw it). */
    @JvmStatic
    fun SocialIcon(icon: SocialLinkIcon, modifier: Modifier?, size: Float, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        val side = if (defaults and 4 != 0 || size <= 0f) dimensionResource(R.dimen.fav_icon_width) else size.dp
        Image(painterResource(icon.iconRes), stringResource(icon.descriptionRes), (modifier ?: Modifier).size(side))
    }
}
