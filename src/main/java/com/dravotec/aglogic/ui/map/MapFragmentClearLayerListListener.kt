/*
 * Once an animation ends, detaches the adapter of the map fragment's layer list, if the list
 * exists. Start and repeat events are ignored.
 */
package com.dravotec.aglogic.ui.map

import android.view.animation.Animation

class MapFragmentClearLayerListListener(private val mapFragment: MapFragment) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        mapFragment.lvMapLayers?.adapter = null
    }
}
