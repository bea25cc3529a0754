/*
 * A plain mutable holder of string fields about a resource; no field is set or checked here, so
 * each is null until a caller assigns it.
 */
package android;

public final class ResourceInfo {

    public String author;
    public String coverUrl;
    public String description;
    public String downloadUrl;
    public String headline;
    public String name;
    public String publishDate;
    public String summary;
    /** Device description fields (DeviceDescriptionReader.read). */
    public String friendlyName;
    public String manufacturer;
    public String model;
    public String iconUrl;
    public String serviceUrl;
    public String controlUrl;
}
