/*
 * Mutable recipe model with a name, description, long id, a time string, an image, nutrients, a
 * video string, and lists of allergies, ingredients and steps. Through @JsonAdapter, Gson builds
 * it with RecipeDeserializer, so JSON key mapping lives there and not in annotations here. The
 * fields are package-private so the Parcelable wrapper in this package reads and writes them
 * directly. Adding or renaming a field means updating that wrapper's write and read in the same
 * order.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.RecipeDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

@JsonAdapter(RecipeDeserializer.class)
public class RecipeDTO implements Serializable {
    /**
     * Any of the three lists may be null; the Parcelable wrapper keeps null distinct from empty.
     */
    List<AllergyDTO> allergies;
    String description;
    long id;
    ImageDTO image;
    List<RecipeIngredientDTO> ingredients;
    String name;
    NutrientsDTO nutrients;
    List<StepDTO> steps;
    /**
     * Time is free text, not a parsed duration.
     */
    String time;
    String youtubeVideo;

    public List<AllergyDTO> getAllergies() {
        return this.allergies;
    }

    public String getDescription() {
        return this.description;
    }

    public long getId() {
        return this.id;
    }

    public ImageDTO getImage() {
        return this.image;
    }

    public List<RecipeIngredientDTO> getIngredients() {
        return this.ingredients;
    }

    public String getName() {
        return this.name;
    }

    public NutrientsDTO getNutrients() {
        return this.nutrients;
    }

    public List<StepDTO> getSteps() {
        return this.steps;
    }

    public String getTime() {
        return this.time;
    }

    public String getYoutubeVideo() {
        return this.youtubeVideo;
    }

    public void setAllergies(List<AllergyDTO> allergies) {
        this.allergies = allergies;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(ImageDTO image) {
        this.image = image;
    }

    public void setIngredients(List<RecipeIngredientDTO> ingredients) {
        this.ingredients = ingredients;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutrients(NutrientsDTO nutrients) {
        this.nutrients = nutrients;
    }

    public void setSteps(List<StepDTO> steps) {
        this.steps = steps;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYoutubeVideo(String youtubeVideo) {
        this.youtubeVideo = youtubeVideo;
    }
}
