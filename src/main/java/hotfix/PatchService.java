package hotfix;

// The hot-patch service the app hands out (sdk.patch.core.ServiceHolder): takes a downloaded patch file.
public interface PatchService {
    void applyPatch(String patchPath);
}
