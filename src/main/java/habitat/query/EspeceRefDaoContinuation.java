package habitat.query;

import com.jalvedex.app.data.local.db.dao.EspeceRefDao;

import app.ui.ComposeHelpers;

import java.util.List;

/**
 * Continuation whose fields keep the state of a suspended call. label holds the resume point, and
 * result holds the value it resumed with.
 */
public final class EspeceRefDaoContinuation extends S4.c_2 {
  public Object result;

  public int label;

  public List items;

  public EspeceRefDao especeRefDao;

  public EspeceRefDaoContinuation(Q4.c_2 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumed call so the suspend function continues from its saved state.
    label |= 0x80000000;
    return ComposeHelpers.replaceAll(null, null, this);
  }
}
