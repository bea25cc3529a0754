/*
 * Empty subclass of BaseModel that adds no fields or behaviour.
 */
package android;

public class BaseHolder extends BaseModel {

}
