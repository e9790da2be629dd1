// Stand-in for the stats SDK's older cached event record (j.g.z, an obfuscated library package no registry serves):
// the records sdk.stats.core.util.FileCacheUtil keeps in its legacy files; the app only stores and loads them whole
// (Java serialization), so the record carries no members of its own here.
package j.g.z;

import java.io.Serializable;

public class ModuleRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}
