/*
 * Response holder whose "meals" JSON array is read into a list of meal templates.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MealTemplatesResponseDTO implements Serializable {
  /**
   * The JSON key is "meals", while the accessors call the list templates.
   */
  @SerializedName("meals")
  private List<MealTemplateDTO> templates;

  public List<MealTemplateDTO> getTemplates() {
    return templates;
  }

  public void setTemplates(List<MealTemplateDTO> templates) {
    this.templates = templates;
  }
}
