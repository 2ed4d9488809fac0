/*
 * Builds the map-style picker from three toggle buttons and makes them act like a radio group.
 * When the view is created, the buttons are looked up and the one at the position returned by
 * GoogleMapTypes.getSavedPosition is checked. A shared click handler then stores each newly chosen
 * index through GoogleMapTypes.setSavedPosition.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.dravotec.aglogic.R

class MapTypesBottomSheetFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = MapTypesBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.map_types_bottomsheet, container, false)
        setupMapStyleButtonToggle(view)
        return view
    }


    private fun setupMapStyleButtonToggle(view: View) {
        val firstStyleClick = view.findViewById<ToggleButton>(R.id.map_types_option_1)
        val secondStyleClick = view.findViewById<ToggleButton>(R.id.map_types_option_2)
        val thirdStyleClick = view.findViewById<ToggleButton>(R.id.map_types_option_3)

        val mapStyle = listOf(firstStyleClick, secondStyleClick, thirdStyleClick)
        // The saved position indexes a three-element list, so it must be 0, 1 or 2. For example, 1
        // checks map_types_option_2.
        mapStyle[GoogleMapTypes.getSavedPosition()].isChecked = true

        // Keeps exactly one style checked and shows the checked one in bold
        val mapStyleOptions = { button: ToggleButton ->
            if(button.isChecked){
                // The list index is the value that gets saved, so the order of mapStyle decides
                // which number each button stands for.
                GoogleMapTypes.setSavedPosition(mapStyle.indexOf(button))
                for(option in mapStyle){
                    if(option != button){
                        option.isChecked = false
                        option.setTypeface(null, Typeface.NORMAL)
                    }else{
                        option.setTypeface(null,Typeface.BOLD)
                    }
                }
            }else{
                // A ToggleButton flips its checked state before the click listener runs, so
                // tapping the already-checked button arrives here unchecked. Re-checking it keeps
                // one option selected at all times and leaves the saved position unchanged.
                button.isChecked = true
                button.setTypeface(null,Typeface.BOLD)
            }
        }

        firstStyleClick.setOnClickListener {
            mapStyleOptions(firstStyleClick)
        }

        secondStyleClick.setOnClickListener {
            mapStyleOptions(secondStyleClick)
        }

        thirdStyleClick.setOnClickListener {
            mapStyleOptions(thirdStyleClick)
        }
    }
}
