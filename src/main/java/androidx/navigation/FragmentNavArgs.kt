package androidx.navigation

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs as fragmentNavArgs

/**
 * The story fragments import navArgs() from androidx.navigation; the Fragment version lives in
 * androidx.navigation.fragment. This hands it on: the Args are read from the fragment's arguments.
 */
@MainThread
inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = fragmentNavArgs<Args>()
