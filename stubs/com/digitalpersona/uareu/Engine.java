// Stand-in for the DigitalPersona U.are.U SDK's Engine (not served): template creation and
// matching. The stand-in in UareUGlobal matches templates only when their bytes are the same.
package com.digitalpersona.uareu;

public interface Engine {

    class Candidate {
        public int fmd_index;
        public int view_index;
    }

    Fmd CreateFmd(Fid fid, Fmd.Format format) throws UareUException;

    int Compare(Fmd fmd1, int view1, Fmd fmd2, int view2) throws UareUException;

    Candidate[] Identify(Fmd fmd, int view, Fmd[] fmds, int threshold, int candidateCount)
            throws UareUException;
}
