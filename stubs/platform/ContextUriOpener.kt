// Stand-in for a descriptive alias of Compose's AndroidUriHandler: the context it opens URIs from.
package platform

import android.content.Context

class ContextUriOpener(@JvmField val context: Context)
