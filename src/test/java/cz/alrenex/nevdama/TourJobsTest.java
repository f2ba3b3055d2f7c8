package cz.alrenex.nevdama;

import org.junit.Test;

import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.DataInteractorImpl;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import rx.schedulers.Schedulers;

public class TourJobsTest extends AppTest {

    static String describe(Tour t) {
        if (t == null) return "null";
        StringBuilder b = new StringBuilder(t.getId() + " user=" + t.getUserId() + " users=" + (t.getUsers() == null ? null : t.getUsers().size())
                + " delegates=" + (t.getDelegates() == null ? null : t.getDelegates().size()));
        if (t.getHotel() != null) {
            b.append(" hotel=" + t.getHotel().getId() + " persons=" + (t.getHotel().getPersons() == null ? null : t.getHotel().getPersons().size())
                    + " images=" + (t.getHotel().getImages() == null ? null : t.getHotel().getImages().size())
                    + " sections=" + (t.getHotel().getSections() == null ? null : t.getHotel().getSections().size()));
            if (t.getHotel().getDestination() != null) b.append(" dest=" + t.getHotel().getDestination().getId() + " country=" + t.getHotel().getDestination().getCountryDetail()
                    + " resorts=" + (t.getHotel().getDestination().getSkiResorts() == null ? null : t.getHotel().getDestination().getSkiResorts().size())
                    + " pois=" + (t.getHotel().getDestination().getPois() == null ? null : t.getHotel().getDestination().getPois().size()));
            if (t.getHotel().getInstruction() != null) {
                b.append(" instr=" + t.getHotel().getInstruction().getId() + " ipersons=" + (t.getHotel().getInstruction().getPersons() == null ? null : t.getHotel().getInstruction().getPersons().size()));
                if (t.getHotel().getInstruction().getJourneys() != null)
                    for (Journey j : t.getHotel().getInstruction().getJourneys())
                        b.append(" journey=" + j.getId() + " countries=" + (j.getCountries() == null ? null : j.getCountries().size()) + " cities=" + (j.getCities() == null ? null : j.getCities().size()));
            }
        }
        return b.toString();
    }

    Tour download(String code) {
        new DataInteractorImpl().loadTourData(code).subscribeOn(Schedulers.io()).toBlocking().first();
        return new DatabaseInteractor().loadTour(code).subscribeOn(Schedulers.io()).toBlocking().first();
    }

    @Test
    public void explore() throws Exception {
        System.out.println("EXPLORE 1 " + describe(download("gurgl7")));
        System.out.println("EXPLORE 2 " + describe(download("dolo5")));
        System.out.println("EXPLORE 3 " + describe(download("gurgl7")));
        System.out.println("EXPLORE 4 " + describe(download("dolo5")));
    }
}
