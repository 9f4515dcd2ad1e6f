/*
 * Holds one measurement record as mutable public fields, including the photo file stored for each
 * PhotoType.
 */
package com.ai.pbp.feature.measurements.model;

import java.io.File;
import java.util.Map;

public class MeasurementEntry {
    public String name;
    public String category;
    public String description;
    public String createdAt;
    public String updatedAt;
    public String status;
    public Map<PhotoType, File> photoFiles;
}
