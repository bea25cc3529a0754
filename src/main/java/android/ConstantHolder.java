/*
 * Empty final class with package-private access that declares no members.
 */
package android;

final class ConstantHolder {
}
