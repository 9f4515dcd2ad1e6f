/*
 * Holds a named meal template read by Gson: a numeric id, a name and, under the nutrients key, a
 * list of template ingredients.
 */
package com.ai.pbp.api.deserializers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceMealTemplateDTO implements Serializable {

    @SerializedName("id")
    long id;

    @SerializedName("name")
    String name;

    @SerializedName("nutrients")
    List<ServiceMealTemplateIngredientDTO> nutrients;

}
