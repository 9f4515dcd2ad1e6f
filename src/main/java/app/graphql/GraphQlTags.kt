/*
 * Top-level log tag; GraphQlClient uses its own private TAG instead.
 */
package app.graphql

val TAG = "GQL"
