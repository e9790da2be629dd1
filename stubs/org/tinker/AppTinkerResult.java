// The service that receives Tinker's patch result (the class handed to TinkerInstaller.install): it keeps
// Tinker's own default handling (com.tencent.tinker.lib.service.DefaultTinkerResultService).
package org.tinker;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;

public class AppTinkerResult extends DefaultTinkerResultService {
}
