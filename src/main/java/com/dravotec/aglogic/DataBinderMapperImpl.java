/*
 * Maps layout resource ids to generated binding classes for ten job-completion and job-summary
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 10. getDataBinder then checks that the root view carries the exact tag expected for
 * that layout and builds the matching binding, or throws. getLayoutId runs the reverse path from
 * tag string to layout id, and convertBrIdToString turns a BR property id into its name. The
 * lookup tables are filled once in static initializers and only read afterwards.
 */
package com.dravotec.aglogic;

import app.analytics.ValueWithUnitFormatter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.databinding.FragmentJobCompletionBindingImpl;
import com.dravotec.aglogic.databinding.JobCompletionFormApplicationSectionBindingImpl;
import com.dravotec.aglogic.databinding.JobCompletionFormDrySectionBindingImpl;
import com.dravotec.aglogic.databinding.JobCompletionFormLiquidSectionBindingImpl;
import com.dravotec.aglogic.databinding.JobCompletionFormPestSectionBindingImpl;
import com.dravotec.aglogic.databinding.JobCompletionFormSummarySectionBindingImpl;
import com.dravotec.aglogic.databinding.JobSummaryCleaningProcessSectionBindingImpl;
import com.dravotec.aglogic.databinding.JobSummaryFieldLocationDetailsBindingImpl;
import com.dravotec.aglogic.databinding.JobSummaryWeatherDetailsBindingImpl;
import com.dravotec.aglogic.databinding.LayoutRinseOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local numbers used only as switch keys in getDataBinder. They must stay equal to the values
    * stored in INTERNAL_LAYOUT_ID_LOOKUP.
    */
   private static final int LAYOUT_FRAGMENTJOBCOMPLETION = 1;
   private static final int LAYOUT_JOBCOMPLETIONFORMAPPLICATIONSECTION = 2;
   private static final int LAYOUT_JOBCOMPLETIONFORMDRYSECTION = 3;
   private static final int LAYOUT_JOBCOMPLETIONFORMLIQUIDSECTION = 4;
   private static final int LAYOUT_JOBCOMPLETIONFORMPESTSECTION = 5;
   private static final int LAYOUT_JOBCOMPLETIONFORMSUMMARYSECTION = 6;
   private static final int LAYOUT_JOBSUMMARYCLEANINGPROCESSSECTION = 7;
   private static final int LAYOUT_JOBSUMMARYFIELDLOCATIONDETAILS = 8;
   private static final int LAYOUT_JOBSUMMARYWEATHERDETAILS = 9;
   private static final int LAYOUT_LAYOUTRINSEOPTION = 10;
   /**
    * Keyed by resource id and valued by the local numbers above. SparseIntArray.get yields 0 for
    * an unknown key, which the callers treat as "not handled here".
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_completion, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_completion_form_application_section, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_completion_form_dry_section, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_completion_form_liquid_section, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_completion_form_pest_section, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_completion_form_summary_section, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_summary_cleaning_process_section, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_summary_field_location_details, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_summary_weather_details, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rinse_option, 10);
   }

   /**
    * Returns one mapper, the base-adapters mapper from the data binding library, as this mapper's
    * only dependency.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> list = new ArrayList<>(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   /**
    * Single-root variant. It returns null for a layout not in the table and throws
    * RuntimeException for an untagged view. Otherwise it returns a binding only when the tag text
    * matches the layout exactly.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case pairs one local number with one tag string and one binding class. Adding a
            // layout means adding a constant, an entry in both lookups, and a case here.
            switch (localizedLayoutId) {
               case 1:
                  // For example, a view inflated from fragment_job_completion must be tagged
                  // layout/fragment_job_completion_0. Any other tag, even one naming another
                  // layout from this table, goes to the exception below.
                  if ("layout/fragment_job_completion_0".equals(tag)) {
                     return new FragmentJobCompletionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for fragment_job_completion is invalid. Received: "));
                  }
               case 2:
                  if ("layout/job_completion_form_application_section_0".equals(tag)) {
                     return new JobCompletionFormApplicationSectionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_completion_form_application_section is invalid. Received: "));
                  }
               case 3:
                  if ("layout/job_completion_form_dry_section_0".equals(tag)) {
                     return new JobCompletionFormDrySectionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_completion_form_dry_section is invalid. Received: "));
                  }
               case 4:
                  if ("layout/job_completion_form_liquid_section_0".equals(tag)) {
                     return new JobCompletionFormLiquidSectionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_completion_form_liquid_section is invalid. Received: "));
                  }
               case 5:
                  if ("layout/job_completion_form_pest_section_0".equals(tag)) {
                     return new JobCompletionFormPestSectionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_completion_form_pest_section is invalid. Received: "));
                  }
               case 6:
                  if ("layout/job_completion_form_summary_section_0".equals(tag)) {
                     return new JobCompletionFormSummarySectionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_completion_form_summary_section is invalid. Received: "));
                  }
               case 7:
                  if ("layout/job_summary_cleaning_process_section_0".equals(tag)) {
                     return new JobSummaryCleaningProcessSectionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_summary_cleaning_process_section is invalid. Received: "));
                  }
               case 8:
                  if ("layout/job_summary_field_location_details_0".equals(tag)) {
                     return new JobSummaryFieldLocationDetailsBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_summary_field_location_details is invalid. Received: "));
                  }
               case 9:
                  if ("layout/job_summary_weather_details_0".equals(tag)) {
                     return new JobSummaryWeatherDetailsBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for job_summary_weather_details is invalid. Received: "));
                  }
               case 10:
                  if ("layout/layout_rinse_option_0".equals(tag)) {
                     return new LayoutRinseOptionBindingImpl(component, view);
                  } else {
                     throw new IllegalArgumentException(ValueWithUnitFormatter.prefixWith(tag,
                           "The tag for layout_rinse_option is invalid. Received: "));
                  }
               // Reached only if the lookup holds a number without a case; with the ten entries
               // above, every positive number has one.
               default:
                  return null;
            }
         }
      } else {
         // Zero from the lookup means the layout has no binding here, so null is returned without
         // reading the view or its tag.
         return null;
      }
   }

   /**
    * Multi-root variant. Null or empty arrays return null, and for a mapped layout only the first
    * view's tag is checked. Even when that view is tagged, the method still returns null, so no
    * layout here yields a binding through this path.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null) {
         if (views.length == 0) {
            return null;
         }

         if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   /**
    * Reads InnerBrLookup. For example, 2 gives jobCompletionViewModel, while an id with no entry,
    * such as 3, gives null from SparseArray.get.
    */
   public String convertBrIdToString(int id) {
      return DataBinderMapperImpl.InnerBrLookup.sKeys.get(id);
   }

   /**
    * Reverse of the tag check: layout/layout_rinse_option_0 yields R.layout.layout_rinse_option. A
    * null or unknown tag yields 0 instead of throwing.
    */
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer value = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
         int layoutId;
         // HashMap returns null for a missing tag, so the value is unboxed only after this check
         // to avoid a NullPointerException.
         if (value != null) {
            layoutId = value;
         } else {
            layoutId = 0;
         }

         return layoutId;
      }
   }

   /**
    * Names for the ids declared in BR, at the same numbers; the two must change together.
    */
   public static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<>(3);

      static {
         sKeys.put(0, "_all");
         sKeys.put(1, "callback");
         sKeys.put(2, "jobCompletionViewModel");
      }

      /**
       * The nested class only holds its static table, so it is never instantiated.
       */
      private InnerBrLookup() {
      }
   }

   /**
    * Maps tag strings to layout resource ids, using the same ten tags getDataBinder compares
    * against. A tag added in one place must be added in the other.
    */
   public static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<>(10);

      static {
         sKeys.put("layout/fragment_job_completion_0", R.layout.fragment_job_completion);
         sKeys.put("layout/job_completion_form_application_section_0", R.layout.job_completion_form_application_section);
         sKeys.put("layout/job_completion_form_dry_section_0", R.layout.job_completion_form_dry_section);
         sKeys.put("layout/job_completion_form_liquid_section_0", R.layout.job_completion_form_liquid_section);
         sKeys.put("layout/job_completion_form_pest_section_0", R.layout.job_completion_form_pest_section);
         sKeys.put("layout/job_completion_form_summary_section_0", R.layout.job_completion_form_summary_section);
         sKeys.put("layout/job_summary_cleaning_process_section_0", R.layout.job_summary_cleaning_process_section);
         sKeys.put("layout/job_summary_field_location_details_0", R.layout.job_summary_field_location_details);
         sKeys.put("layout/job_summary_weather_details_0", R.layout.job_summary_weather_details);
         sKeys.put("layout/layout_rinse_option_0", R.layout.layout_rinse_option);
      }

      private InnerLayoutIdLookup() {
      }
   }
}
