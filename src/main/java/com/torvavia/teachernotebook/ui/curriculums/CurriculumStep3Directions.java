/*
 * Supplies the one navigation action out of CurriculumStep3, back to the curriculum fragment. The
 * action carries only its ID and no arguments, and the private constructor leaves the class with
 * static use only.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class CurriculumStep3Directions {
  private CurriculumStep3Directions() {
  }

  @NonNull
  public static NavDirections actionCurriculumStep3ToCurriculumFragment() {
    return new ActionOnlyNavDirections(R.id.action_curriculumStep3_to_curriculumFragment);
  }
}
