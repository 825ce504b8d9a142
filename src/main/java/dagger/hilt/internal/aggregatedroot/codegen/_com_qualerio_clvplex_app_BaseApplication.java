/*
 * Marker class whose annotation records BaseApplication, annotated with HiltAndroidApp, as an
 * aggregated root for Hilt code generation. The class itself has no members.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(originatingRoot = "com.qualerio.clvplex.app.BaseApplication", originatingRootPackage = "com.qualerio.clvplex.app", originatingRootSimpleNames = "BaseApplication", root = "com.qualerio.clvplex.app.BaseApplication", rootAnnotation = HiltAndroidApp.class, rootPackage = "com.qualerio.clvplex.app", rootSimpleNames = "BaseApplication")
public class _com_qualerio_clvplex_app_BaseApplication {}
