package norritra.android.iconnect.function.verify

import android.view.View

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.shareadapter.ItemSelectedListener

/**
 * Fills the view model's listener fields when onInit runs. Each listener calls back into the view,
 * and the spinner listener is filtered by position.
 */
class VerifyPresenter(var viewModel : VerifyViewModel, var view : VerifyInf.ViewInf): VerifyInf.PresenterInf, BaseInf.PresenterInf {
    override fun onInit() {
        // The safe call skips this when onItemSelectedListener is null; the other two fields are
        // non-null types.
        viewModel.onItemSelectedListener?.set(getOnItemSelected())
        viewModel.onRegisterClickListener.set(getRegisterClickListener())
        viewModel.onNextClickListener.set(getNextClickListener())
    }

   private fun getNextClickListener(): View.OnClickListener{
        return View.OnClickListener {
            view.onBtNextClick()
        }
   }

    private fun getOnItemSelected(): ItemSelectedListener{
        return ItemSelectedListener(
                { position, _, _, _ ->
                    if (position < 3) view.afterSelectedAccountType(position)
                }
        )
    }

    private fun getRegisterClickListener(): View.OnClickListener{
        return View.OnClickListener {
            view.onBtRegisterClick()
        }
    }
}
