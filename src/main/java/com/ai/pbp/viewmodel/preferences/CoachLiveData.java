/*
 * A LiveData subclass that only stores a CoachDTO in a plain field. setCoach replaces that field
 * without dispatching any change to observers.
 */
package com.ai.pbp.viewmodel.preferences;

import androidx.lifecycle.LiveData;

import com.ai.pbp.api.dto.nutrition.CoachDTO;

public class CoachLiveData extends LiveData {

    private CoachDTO coach;

    public CoachLiveData(CoachDTO coach) {

        this.coach = coach;
    }

    public CoachDTO getCoach(){
        return this.coach;
    }

    public void setCoach(CoachDTO coach){
        this.coach = coach;
    }
}
